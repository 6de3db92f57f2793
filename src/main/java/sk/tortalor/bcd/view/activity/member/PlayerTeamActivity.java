/*
 * Hosts the tabbed screen for one team: onCreate reads the Team and Member passed in by
 * getCallingIntent, loads the team images, sets the toolbar title and attaches a pager adapter
 * that builds one fragment per page from those two objects. Each tab button resets every icon,
 * highlights its own and jumps the pager to a fixed index, while the image header slides down for
 * the home page and up for the others. The edit button opens a separate profile activity, the
 * profile image closes this one, and showLoading and hideLoading fade a loading overlay.
 */
package sk.tortalor.bcd.view.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.activity.PlayerProfileActivity;
import sk.tortalor.bcd.view.fragment.PlayerProfileFragment;
import sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment;
import sk.tortalor.bcd.view.fragment.member.TeamGroupFragment;
import sk.tortalor.bcd.view.fragment.member.TeamHomeFragment;
import sk.tortalor.bcd.view.fragment.member.TeamMessagesFragment;

/**
 * This activity is displaying all tabs for a single team.
 * Please note that this activity mostly handles only the
 * presentation information (like showing all tab buttons and showing the
 * appropriate fragment in the view pager). All the other data is passed to the
 * appropriate fragments (team, member).
 */
public class PlayerTeamActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    TextView toolbar;
    @BindView(R.id.home)
    ImageButton home;
    @BindView(R.id.group)
    ImageButton group;
    @BindView(R.id.calendar)
    ImageButton calendar;
    @BindView(R.id.messages)
    ImageButton messages;
    @BindView(R.id.edit)
    ImageButton edit;
    @BindView(R.id.profileImage)
    ImageView profileImage;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.images)
    View images;
    @BindView(R.id.titleImage)
    ImageView titleImage;
    @BindView(R.id.logo)
    CircularImageView logo;
    @BindView(R.id.loading)
    View loading;
    /**
     * Extra keys shared by getCallingIntent, which writes them, and onCreate, which reads them
     * back.
     */
    private static final String EXTRA_TEAM = "team";
    private static final String EXTRA_MEMBER = "member";

    /**
     * Non-null once onCreate has passed its check; member may still be null and is handed on to
     * the fragments as it is.
     */
    private Team team;
    private Member member;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_team);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The casts rely on getCallingIntent having stored these as Serializable extras under the
        // same keys.
        team = (Team) intent.getSerializableExtra(EXTRA_TEAM);
        member = (Member) intent.getSerializableExtra(EXTRA_MEMBER);
        // Without a team there is nothing to show, and initImages, the adapter and the toolbar
        // title all dereference team, so the activity closes before reaching them.
        if (team == null) {
            finish();
            return;
        }
        initImages();
        pager.setAdapter(new FragmentsAdapter(getSupportFragmentManager()));
        toolbar.setText(team.getName());
    }

    private void initImages() {
        // Each image loads only when the team has one; otherwise the view keeps whatever the
        // layout gives it, and while a load is running the placeholder drawable is shown.
        if (team.getLogo() != null) {
            Picasso.with(this).load(team.getLogo().url).placeholder(R.drawable.placeholder_logo).into(logo);
        }
        if (team.getTitleImage() != null) {
            Picasso.with(this).load(team.getTitleImage().url).placeholder(R.drawable.placeholder_team).into(titleImage);
        }
    }

    /**
     * Resets all five buttons to their plain icons so that only the button set afterwards by
     * enableButton appears highlighted.
     */
    private void disableButtons() {
        home.setImageResource(R.drawable.ic_home);
        group.setImageResource(R.drawable.ic_group);
        calendar.setImageResource(R.drawable.ic_calendar);
        messages.setImageResource(R.drawable.ic_message);
        edit.setImageResource(R.drawable.ic_medal);
    }

    /**
     * Pager pages map to tabs as 0 home, 1 group, 2 calendar and 3 messages; passing false jumps
     * straight to the page with no scroll animation.
     */
    @OnClick(R.id.home)
    void homeClicked() {
        disableButtons();
        enableButton(home, R.drawable.ic_home_hl);
        pager.setCurrentItem(0, false);
        // Only the home tab slides the image header down; the other three tabs slide it up.
        AnimationHelper.slideDown(images);
    }

    @OnClick(R.id.group)
    void groupClicked() {
        disableButtons();
        enableButton(group, R.drawable.ic_group_hl);
        pager.setCurrentItem(1, false);
        AnimationHelper.slideUp(images);
    }

    @OnClick(R.id.calendar)
    void calendarClicked() {
        disableButtons();
        enableButton(calendar, R.drawable.ic_calendar_hl);
        pager.setCurrentItem(2, false);
        AnimationHelper.slideUp(images);
    }

    @OnClick(R.id.messages)
    void messagesClicked() {
        disableButtons();
        enableButton(messages, R.drawable.ic_message_hl);
        pager.setCurrentItem(3, false);
        AnimationHelper.slideUp(images);
    }

    /**
     * Opens a separate activity rather than a pager page, so the button icons are left unchanged.
     */
    @OnClick(R.id.edit)
    void editClicked() {
       startActivity(PlayerProfileActivity.getCallingIntent(this, team, member));
    }

    @OnClick(R.id.profileImage)
    void profileImageClicked() {
        // Closing this activity returns to whatever screen started it.
        finish();
    }

    private void enableButton(ImageButton b, int iconRes) {
        b.setImageResource(iconRes);
    }

    /**
     * Single entry point for starting this screen; the extras it writes are exactly the ones
     * onCreate reads.
     */
    public static Intent getCallingIntent(Context context, Team team, Member member) {
        Intent intent = new Intent(context, PlayerTeamActivity.class);
        intent.putExtra(EXTRA_TEAM, team);
        intent.putExtra(EXTRA_MEMBER, member);
        return intent;
    }

    /**
     * Reads the activity's team and member fields at the moment a page is requested.
     * FragmentStatePagerAdapter may destroy off-screen fragments and ask getItem again later, so
     * every call builds a fresh fragment.
     */
    private class FragmentsAdapter extends FragmentStatePagerAdapter {
        public FragmentsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Home, calendar and messages get both team and member, the group page gets
                    // only the team, and the profile page takes its arguments in the order member,
                    // team.
                    return TeamHomeFragment.Companion.newInstance(team, member);
                case 1:
                    return TeamGroupFragment.Companion.newInstance(team);
                case 2:
                    return TeamCalendarFragment.newInstance(team, member);
                case 3:
                    return TeamMessagesFragment.newInstance(team,member);
                case 4:
                    return PlayerProfileFragment.newInstance(member, team);
            }
            // Not reached while getCount is 5, because the pager only asks for positions 0 to 4.
            return null;
        }

        @Override
        public int getCount() {
            // One page more than the four tab buttons, since no button selects page 4, the player
            // profile.
            return 5;
        }
    }


    /**
     * Public, so code holding this activity can fade the shared loading overlay in; hideLoading
     * fades it out again.
     */
    public void showLoading() {
        AnimationHelper.fadeIn(loading);
    }

    public void hideLoading() {
        AnimationHelper.fadeOut(loading);
    }
}
