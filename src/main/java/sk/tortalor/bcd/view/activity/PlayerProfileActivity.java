/*
 * Hosts a PlayerProfileFragment for one member of one team. Both objects travel as serializable
 * extras written by getCallingIntent and read back in onCreate.
 */
package sk.tortalor.bcd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.view.fragment.PlayerProfileFragment;

public class PlayerProfileActivity extends BaseActivity {
    private static final String EXTRA_TEAM = "team";
    private static final String EXTRA_MEMBER = "member";

    public static Intent getCallingIntent(Context context, Team team, Member member) {
        Intent intent = new Intent(context, PlayerProfileActivity.class);
        intent.putExtra(EXTRA_TEAM, team);
        intent.putExtra(EXTRA_MEMBER, member);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_profile);

        Intent intent = getIntent();
        // Either extra comes back null if the intent lacks it, and the fragment receives that null
        // unchanged.
        Member member = (Member) intent.getSerializableExtra(EXTRA_MEMBER);
        Team team = (Team) intent.getSerializableExtra(EXTRA_TEAM);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the one already in the container, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, PlayerProfileFragment.newInstance(member, team))
                    .commit();
        }
    }
}
