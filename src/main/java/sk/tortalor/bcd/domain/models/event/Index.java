package sk.tortalor.bcd.domain.models.event;

import java.io.Serializable;

/**
 * One rated index of an event (e.g. a skill). enabled marks the indexes chosen for the event and
 * value holds a member's rating.
 */
public class Index implements Serializable {
    public int id;
    public String name;
    public int value;
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
