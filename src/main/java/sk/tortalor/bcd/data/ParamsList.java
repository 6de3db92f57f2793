/*
 * Wraps a list of values so Gson writes it as a JSON object under the key "params".
 */
package sk.tortalor.bcd.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParamsList<T> {

    @SerializedName("params")
    private List<T> params;

    public ParamsList(List<T> params) {
        this.params = params;
    }

    public List<T> getParams() {
        return params;
    }
}
