/*
 * Plain data holder; with no Gson mapping, uuid binds to a JSON key of the same name.
 */
package sk.tortalor.bcd.domain.models;

public class Document {

    public String name;
    public String rawName;
    public String uuid;
    public String type;
    public String url;
}
