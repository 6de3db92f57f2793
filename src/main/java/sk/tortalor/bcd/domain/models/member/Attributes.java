/*
 * Plain holder for a member's creation timestamp string and integer weight and height.
 */
package sk.tortalor.bcd.domain.models.member;

public class Attributes {
    public String createdAt;
    public int weight;
    public int height;
}
