/*
 * Holds one integer count, which is zero until something assigns it.
 */
package sk.tortalor.bcd.data.network.response;

public class CountResponse {
    public int count;

    public CountResponse() {
    }
}
