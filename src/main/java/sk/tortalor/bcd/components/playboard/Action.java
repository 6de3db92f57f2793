/*
 * Contract for a reversible change to a playboard: perform applies it and undo reverses it.
 */
package sk.tortalor.bcd.components.playboard;

import sk.tortalor.bcd.domain.models.Playboard;

public interface Action {

    void perform(Playboard playboard);
    void undo(Playboard playboard);

}
