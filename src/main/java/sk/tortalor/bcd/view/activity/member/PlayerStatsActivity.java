/*
 * Shows a member's profile inside this activity through a PlayerProfileFragment and offers buttons
 * that move to the dashboard or calendar screen. getCallingIntent packs the member into an extra,
 * onCreate reads it back, and both navigation handlers pass that same member on to the next
 * activity's intent.
 */
package sk.tortalor.bcd.view.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.fragment.PlayerProfileFragment;

public class PlayerStatsActivity extends BaseActivity {
	/**
	 * The key is shared by getCallingIntent and onCreate, so both must use it for the member to
	 * arrive.
	 */
	private static final String EXTRA_MEMBER = "member";
	
	@BindView(R.id.switchStats) Button switchStats;
	
	private Member member;

	/**
	 * onCreate reads the member back with getSerializableExtra under the same key.
	 */
	public static Intent getCallingIntent(@NotNull Context context, @NotNull Member member) {
		Intent intent = new Intent(context, PlayerStatsActivity.class);
		intent.putExtra(EXTRA_MEMBER, member);
		return intent;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player_stats);
		// Binding has to follow setContentView, because the binding searches the window's decor
		// view for switchStats.
		ButterKnife.bind(this);

		// switchStats is only reachable once ButterKnife.bind has filled it, so this line depends
		// on the call above.
		this.switchStats.setTextColor(ContextCompat.getColor(this, R.color.purple));

		// If the intent lacks the extra, member is null, and that null flows into the fragment and
		// the outgoing intents.
		this.member = (Member) getIntent().getSerializableExtra(EXTRA_MEMBER);

		// The fragment gets a newly constructed Team rather than one carried in the intent.
		Team team = new Team();
		Fragment fragment = PlayerProfileFragment.newInstance(member, team);

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// On recreation the fragment manager restores the earlier fragment, so adding only when
		// there is no saved state avoids stacking a second copy.
		if (savedInstanceState == null) {
			transaction.add(R.id.container, fragment).commit();
		}
	}
	
	@OnClick(R.id.switchTeams)
	void switchToTeams() {
		Intent intent = PlayerDashboardActivity.getCallingIntent(this, member);
		// NO_ANIMATION suppresses the transition, and SINGLE_TOP reuses the target activity if it
		// is already on top of the task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	@OnClick(R.id.switchCalendar)
	void switchToStats() {
		Intent intent = PlayerCalendarActivity.getCallingIntent(this, member);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}
}
