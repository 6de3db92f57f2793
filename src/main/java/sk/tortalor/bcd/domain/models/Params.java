/*
 * Holds the list passed to the constructor; the initial empty list is replaced at once.
 */
package sk.tortalor.bcd.domain.models;

import java.util.ArrayList;
import java.util.List;

public class Params<String> {

    private List<String> params = new ArrayList<>();

    public Params(List<String> params) {
        this.params = params;
    }
}
