/*
 * Creates a fragment that holds a team as a serializable argument under the key "team"; no shown
 * code reads it back.
 */
package sk.tortalor.bcd.view.fragment.trainer;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import sk.tortalor.bcd.domain.models.Team;

public class TeamEditFragment extends Fragment {

  private static final String TEAM = "team";

  public static TeamEditFragment newInstance(Team team) {
    Bundle extras = new Bundle();
    extras.putSerializable(TEAM, team);
    TeamEditFragment f = new TeamEditFragment();
    f.setArguments(extras);
    return f;
  }
}
