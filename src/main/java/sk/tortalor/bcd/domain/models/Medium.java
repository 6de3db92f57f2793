/*
 * Serializable media reference that can carry a remote url, a thumbnail and a local File together;
 * the JSON key "id" fills uuid.
 */
package sk.tortalor.bcd.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;

public class Medium implements Serializable {

    @SerializedName("id") public String uuid;
    public String url;
    public File file;

    @SerializedName("fileName") public String fileName;
    public String thumb;

    public Medium() {}

    /**
     * Sets url, fileName and thumb to the same string, for a medium known only by its address.
     */
    public Medium(String url) {
        this.url = this.fileName = this.thumb = url;
    }

    @Override
    public String toString() {
        return "Medium{" +
                "uuid='" + uuid + '\'' +
                ", url='" + url + '\'' +
                ", file=" + file +
                ", fileName='" + fileName + '\'' +
                ", thumb='" + thumb + '\'' +
                '}';
    }
}
