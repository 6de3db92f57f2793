/*
 * Public-field holder for a medium's uuid, url and thumb.
 */
package sk.tortalor.bcd.data.entity.medium;

public class MediumEntity {
    public String uuid;
    public String url;
    public String thumb;

    public MediumEntity(){
    }

    /**
     * The argument is ignored, and url stays null.
     */
    public MediumEntity(Object n){
        this.uuid = "";
        this.thumb = "";
    }
}
