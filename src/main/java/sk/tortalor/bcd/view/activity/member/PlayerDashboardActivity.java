/*
 * Shows a member's profile: name, birth date, phone and avatar. Below it is one button per team,
 * plus entries to join or leave a team, edit the member, add a parent, buy premium, and switch to
 * the calendar or stats screens. onCreate reads the member from the intent, fills the fields from
 * it at once, and starts a load by uuid through refresh. showProfile later replaces member and
 * rebuilds the team buttons. deleteMode, toggled by the leave button, decides whether tapping a
 * team opens it or asks to leave it. refresh runs again on retry and when the join or settings
 * screens return RESULT_OK.
 */
package sk.tortalor.bcd.view.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.components.Shopping;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.Medium;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.presenter.MemberProfilePresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.activity.PurchasePremiumActivity;

public class PlayerDashboardActivity extends BaseActivity implements MemberProfilePresenter.View, BaseActivity.UploadListener {

    /**
     * The two request codes tell the join and settings results apart in onActivityResult.
     */
    private static final int REQUEST_UPDATE = 3333;
    private static final String EXTRA_MEMBER = "member";
    private static final int REQUEST_JOIN = 1234;

    @BindView(R.id.profilePicture) ImageView profilePicture;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.birthDate) TextView birthDate;
    @BindView(R.id.phoneNumber) TextView phoneNumber;
    @BindView(R.id.teams) ViewGroup teams;
    @BindView(R.id.switchTeams) Button switchTeams;
    @BindView(R.id.premium) Button premium;
    @BindView(R.id.joinTeam) Button joinTeam;
    @BindView(R.id.loading) View loading;
    @BindView(R.id.retry) View retry;
    @BindView(R.id.attributes) Button attributes;
    @BindView(R.id.leaveTeam) Button leaveTeam;

    /**
     * While false, tapping a team opens it. While true, tapping asks to leave.
     */
    boolean deleteMode = false;

    @Inject MemberProfilePresenter presenter;
    private Member member;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_dashboard);
        ButterKnife.bind(this);
        DaggerUserComponent.builder()
             .activityModule(getActivityModule())
             .applicationComponent(getApplicationComponent())
             .build().inject(this);

        member = (Member) getIntent().getSerializableExtra(EXTRA_MEMBER);


        presenter.setView(this);
        // The load starts first. initUserDetails shows the intent's member until showProfile
        // replaces it.
        refresh();
        initUserDetails();

        switchTeams.setTextColor(ContextCompat.getColor(this, R.color.purple));
    }

    @Override protected void onResume() {
        super.onResume();

        // Rechecked on every resume, so a purchase made on another screen shows on return. This
        // also overrides the hiding done by leaveTeamClicked.
        premium.setVisibility(Shopping.isPremium() ? View.GONE : View.VISIBLE);
    }

    @NotNull public static Intent getCallingIntent(@NotNull Context context, @NotNull Member member) {
        Intent intent = new Intent(context, PlayerDashboardActivity.class);
        intent.putExtra(EXTRA_MEMBER, member);
        return intent;
    }

    private void initUserDetails() {
        name.setText(member.getName());
        birthDate.setText(Formatter.date(member.getDateOfBirth()));
        phoneNumber.setText(member.getPhone());
        // With no avatar, profilePicture keeps whatever it already shows. Otherwise the
        // placeholder appears while Picasso loads the url.
        if (member.getAvatar() != null) {
            Picasso.with(this).load(member.getAvatar().url).placeholder(R.drawable.bcd_hrac_150_dpi).into(profilePicture);
        }
    }

    @Override public void showLoading() {
        AnimationHelper.fadeIn(loading);
    }

    @Override public void hideLoading() {
        AnimationHelper.fadeOut(loading);
    }

    @Override public void showRetry() {
        AnimationHelper.fadeIn(retry);
    }

    @Override public void hideRetry() {
        AnimationHelper.fadeOut(retry);
    }

    @Override public void showError(@NotNull String message) {
        showToastMessage(message);
    }

    @Override public void showProfile(Member profile) {
        member = profile;
        initUserDetails();
        List<Team> teams = profile.getTeams();
        // The container is cleared first, so a rebuild never duplicates buttons. With null teams
        // it stays empty.
        this.teams.removeAllViews();
        if (teams != null)
            for (final Team t : teams) {
                // Inflating against the container with attach false gives the button the right
                // layout params. addView then attaches it.
                Button button = (Button) getLayoutInflater().inflate(R.layout.item_profile_team, this.teams, false);
                button.setText(t.getName());
                button.setOnClickListener(view -> teamClicked(t));
                this.teams.addView(button);
            }
    }

    @Override public void removeTeam(Team team) {
        // Removes every team with a matching uuid. Going through the iterator allows removal while
        // looping. showProfile then redraws the list.
        Iterator<Team> iterator = member.getTeams().iterator();
        while (iterator.hasNext()) {
            Team next = iterator.next();
            if (next.getUuid().equals(team.getUuid())) {
                iterator.remove();
            }
        }
        showProfile(member);
    }

    void teamClicked(Team team) {
        if (!deleteMode) {
            showTeam(team);
        } else {
            new AlertDialog.Builder(this)
                .setTitle(R.string.leave_team)
                .setMessage(R.string.leave_team_confirm)
                .setPositiveButton(R.string.yes, (dialog, which) -> presenter.leaveTeam(member, team))
                .setNegativeButton(R.string.cancel, null)
                .show();
        }
    }

    @OnClick(R.id.profilePicture) void avatarClicked() {
        // This activity is the UploadListener, so the chosen medium arrives in mediumPicked.
        uploadImage(this, 0);
    }

    private void showTeam(Team team) {
        startActivity(PlayerTeamActivity.getCallingIntent(this, team, member));
    }

    @OnClick(R.id.joinTeam) void joinTeam() {
        startActivityForResult(AddToTeamActivity.Companion.getCallingIntent(this, member, false), REQUEST_JOIN);
    }

    @OnClick(R.id.retry) void retry() {
        refresh();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both accepted results reload the profile. Any other code, or a cancelled result, is
        // ignored.
        if (requestCode == REQUEST_JOIN && resultCode == RESULT_OK) {
            refresh();
        } else if (requestCode == REQUEST_UPDATE && resultCode == RESULT_OK) {
            refresh();
        }
    }

    private void refresh() {
        presenter.load(member.getUuid());
    }

    @Override public void mediumPicked(@NotNull Medium medium, int cameraRequestCode) {
        // The avatar is set on the local member, then the whole member is sent to the presenter.
        member.setAvatar(medium);
        presenter.update(member);
    }

    @OnClick(R.id.attributes) void attributesClicked() {
        startActivity(AttributesActivity.getCallingIntent(this, member));
    }

    @OnClick(R.id.leaveTeam) void leaveTeamClicked() {
        // Delete mode hides attributes, joinTeam and premium, and relabels the button so the user
        // can leave the mode.
        deleteMode = !deleteMode;
        int visibility = deleteMode ? View.GONE : View.VISIBLE;
        attributes.setVisibility(visibility);
        joinTeam.setVisibility(visibility);
        premium.setVisibility(visibility);
        leaveTeam.setText(deleteMode ? R.string.exit_delete_members : R.string.leave_team);
    }

    @OnClick(R.id.addParent) void addParentClicked() {
        startActivity(AddParentActivity.getCallingIntent(this, member));
    }

    @OnClick(R.id.settingsButton) void settingsClicked() {
        // Opened for result so a successful edit triggers refresh in onActivityResult.
        startActivityForResult(AddChildActivity.Companion.getCallingIntent(this, member), REQUEST_UPDATE);
    }

    @OnClick(R.id.switchCalendar) void switchToCalendar() {
        Intent intent = PlayerCalendarActivity.getCallingIntent(this, member);
        // Same flags as the other screen switches, so the move is instant and reuses a screen
        // already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.switchStats) void switchToStats() {
        Intent intent = PlayerStatsActivity.getCallingIntent(this, member);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.premium) void premiumClicked() {
        startActivity(PurchasePremiumActivity.getCallingIntent(this));
    }

    @NotNull
    @Override
    public Context context() {
        return this;
    }
}
