/*
 * Hosts a trainer's view of one team: a five-page pager (home, group, calendar, messages, edit)
 * under a header with the team logo, title image and the trainer's avatar. onCreate reads the team
 * and user from the intent, closing at once if no team was passed, then wires the changes
 * presenter and asks the profile presenter to load. The pager gets its adapter only in
 * showProfile, so the pages are built from the team and user held at that moment. Picking a new
 * logo or title image updates the team and uploads the change. The settings screen can return an
 * edited team or report that the team was deleted.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.models.Medium;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.presenter.ProfilePresenter;
import sk.tortalor.bcd.presenter.UploadTeamChangesPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.activity.PlayboardActivity;
import sk.tortalor.bcd.view.fragment.trainer.TeamCalendarFragment;
import sk.tortalor.bcd.view.fragment.trainer.TeamEditFragment;
import sk.tortalor.bcd.view.fragment.trainer.TeamGroupFragment;
import sk.tortalor.bcd.view.fragment.trainer.TeamHomeFragment;
import sk.tortalor.bcd.view.fragment.trainer.TeamMessagesFragment;

public class TrainerTeamActivity extends BaseActivity implements ProfilePresenter.View, BaseActivity.UploadListener, UploadTeamChangesPresenter.View, ViewPager.OnPageChangeListener {
    /**
     * Request codes passed to uploadImage and switched on in mediumPicked to tell apart what the
     * picked medium is for.
     */
    private static final int LOGO_IMAGE = 111;
    private static final int TITLE_IMAGE = 222;
    private static final int DOCUMENT_OTHER = 1001;

    private static final String EXTRA_TEAM = "team";
    private static final String EXTRA_USER = "user";
    /**
     * Settings request code, checked in onActivityResult.
     */
    private static final int REQUEST_UPDATE = 3333;

    @BindView(R.id.toolbar)
    TextView toolbar;
    @BindView(R.id.logo)
    CircularImageView logo;
    @BindView(R.id.titleImage)
    ImageView titleImage;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Header image panel: home slides it down, and the other tabs slide it up.
     */
    @BindView(R.id.images)
    View images;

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

    @BindView(R.id.loading)
    View loading;
    @Inject
    ProfilePresenter presenter;

    @Inject
    UploadTeamChangesPresenter changesPresenter;

    @BindView(R.id.retry)
    View retry;

    @BindView(R.id.settingsButton)
    View settingsButton;


    private Team team;
    private User user;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer_team);
        ButterKnife.bind(this);

        DaggerUserComponent.builder().activityModule(getActivityModule()).applicationComponent(getApplicationComponent()).build().inject(this);

        // Fills both team and user from the intent; the null check below depends on this running
        // first.
        getFromIntent();

        // Without a team nothing here can be shown, so the screen closes. The return keeps the
        // rest of the setup from running with a null team.
        if (team == null) {
            finish();
            return;
        }

        // The changes view is set before anything can trigger an upload.
        changesPresenter.setView(this);
        initProfile();
        initImages();
    }

    private void initProfile() {
        presenter.setView(this);
        presenter.load();
    }

    private void initImages() {
        // Each image is loaded only when the team has one; otherwise the layout's own image stays.
        // The placeholder shows while loading.
        if (team.getLogo() != null) {
            Picasso.with(this).load(team.getLogo().url).placeholder(R.drawable.placeholder_logo).into(logo);
        }

        if (team.getTitleImage() != null) {
            Picasso.with(this).load(team.getTitleImage().url).placeholder(R.drawable.placeholder_team).into(titleImage);
        }
    }

    private void getFromIntent() {
        Intent intent = getIntent();
        team = (Team) intent.getSerializableExtra(EXTRA_TEAM);
        user = (User) intent.getSerializableExtra(EXTRA_USER);
    }

    /**
     * Resets all five tab icons to their plain versions. Each tab handler calls this first and
     * then highlights its own button, so after a tab click only that tab is highlighted.
     */
    private void disableButtons() {
        home.setImageResource(R.drawable.ic_home);
        group.setImageResource(R.drawable.ic_group);
        calendar.setImageResource(R.drawable.ic_calendar);
        messages.setImageResource(R.drawable.ic_message);
        edit.setImageResource(R.drawable.ic_edit);
    }

    @OnClick(R.id.logo)
    public void changeLogo() {
        uploadImage(this, LOGO_IMAGE);
    }

    private void commitChanges() {
        changesPresenter.uploadChanges();
    }

    @OnClick(R.id.titleImage)
    public void changeTitleImage() {
        uploadImage(this, TITLE_IMAGE);
    }

    public void addDocument() {
        uploadImage(this, DOCUMENT_OTHER);
    }

    @OnClick(R.id.home)
    void homeClicked() {
        disableButtons();
        enableButton(home, R.drawable.ic_home_hl);

        // Page indexes must match FragmentsAdapter.getItem: 0 is home, 1 group, 2 calendar, 3
        // messages. false switches without a smooth scroll.
        pager.setCurrentItem(0, false);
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
     * The edit button opens PlayboardActivity instead of showing pager page 4.
     */
    @OnClick(R.id.edit)
    void editClicked() {
        startActivity(PlayboardActivity.getCallingIntent(this, team));
    }

    /**
     * Tapping the avatar closes this screen.
     */
    @OnClick(R.id.profileImage)
    void profileImageClicked() {
        finish();
    }

    private void enableButton(ImageButton button, int drawable) {
        button.setImageResource(drawable);
    }


    /**
     * Team and user travel as serializable extras that getFromIntent reads back.
     */
    public static Intent getCallingIntent(Context from, Team team, User user) {
        Intent intent = new Intent(from, TrainerTeamActivity.class);
        intent.putExtra(EXTRA_TEAM, team);
        intent.putExtra(EXTRA_USER, user);
        return intent;
    }

    @Override
    public void removeMember(Member member) {

    }

    /**
     * Called with the loaded team and with the team returned from settings. It replaces the held
     * team and reloads the header images.
     */
    @Override
    public void showTeam(@NotNull Team group) {
        this.team = group;
        initImages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is refreshed on every resume. onActivityResult runs before onResume, so a name
        // changed in settings shows here.
        toolbar.setText(team.getName());
    }

    @Override
    public void showProfile(User user) {
        this.user = user;
        if (user.getAvatar() != null) {
            Picasso.with(this).load(user.getAvatar().url).placeholder(R.drawable.bcd_trener_150_dpi).into(profileImage);
        }
        // A new adapter each time showProfile runs, built from the user just received and the
        // current team.
        pager.setAdapter(new FragmentsAdapter(getSupportFragmentManager()));
        toolbar.setText(team.getName());
        // Adds this activity as a page listener on every call; its callbacks are empty.
        pager.addOnPageChangeListener(this);
        pager.setOffscreenPageLimit(0);

        // Settings stay visible only when the role is exactly "owner". Calling equals on the
        // literal also treats a null role as not owner.
        if(!"owner".equals(this.team.getUserRole())){
            settingsButton.setVisibility(View.GONE);
        }
    }


    @Override
    public void showLoading() {
        AnimationHelper.fadeIn(loading);
    }

    @Override
    public void hideLoading() {
        AnimationHelper.fadeOut(loading);
    }

    @Override
    public void showRetry() {
        AnimationHelper.fadeIn(retry);
    }

    @Override
    public void hideRetry() {
        AnimationHelper.fadeOut(retry);
    }

    @Override
    public void showError(@NotNull String message) {
        showToastMessage(message);
    }

    @NotNull
    @Override
    public Context context() {
        return this;
    }

    @Override
    public void mediumPicked(@NotNull Medium medium, int requestCode) {
        // The logo and title cases each show the medium, store it on the team and upload the
        // changes. Documents only get a toast.
        switch (requestCode) {
            case LOGO_IMAGE:
                Picasso.with(this).load(medium.url).into(logo);
                team.setLogo(medium);
                // Logs the whole team as JSON after the logo is set.
                Log.d("TrainerTeamActivity", "mediumPicked: " + new Gson().toJson(team));
                changesPresenter.uploadChanges();
                break;
            case TITLE_IMAGE:
                Picasso.with(this).load(medium.url).into(titleImage);
                team.setTitleImage(medium);
                changesPresenter.uploadChanges();
                break;
            case DOCUMENT_OTHER:
                Toast.makeText(this, "medium" + medium.toString(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    @NotNull
    public String getUUID() {
        // Reads from the team this screen currently holds. showTeam can replace it, so the latest
        // team is used.
        return this.team.getUuid();
    }

    @Override
    @NotNull
    public Team getTeam() {
        return this.team;
    }

    @OnClick(R.id.settingsButton)
    void settingsClicked() {
        startActivityForResult(UpdateTeamActivity.Companion.getCallingIntent(this, team), REQUEST_UPDATE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A deleted team leaves nothing to show, so the screen closes without passing the result
        // on.
        if (requestCode == REQUEST_UPDATE && resultCode == UpdateTeamActivity.RESULT_DELETED) {
            finish();
            return;
        }
        if (requestCode == REQUEST_UPDATE && resultCode == RESULT_OK) {
            // The edited team comes back under the same "team" key used for this screen's own
            // intent.
            Team team = (Team) data.getSerializableExtra(EXTRA_TEAM);
            showTeam(team);
        }

        // All other results, including the image picks, go on to BaseActivity.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showPendingCount(Integer count) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Supplies five fixed pages. Its positions must stay in step with the tab handlers (0 to 3)
     * and the edit page at 4.
     */
    private class FragmentsAdapter extends FragmentStatePagerAdapter {
        FragmentsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Each page is created with the team and user fields as they are when the
                    // pager asks for it.
                    return TeamHomeFragment.newInstance(team, user);
                case 1:
                    return TeamGroupFragment.Companion.newInstance(team, user);
                case 2:
                    return TeamCalendarFragment.newInstance(team, user);
                case 3:
                    return TeamMessagesFragment.newInstance(team, user);
                case 4:
                    // The edit page gets only the team.
                    return TeamEditFragment.newInstance(team);
            }
            // Reached only outside positions 0 to 4, which getCount never allows.
            return null;
        }

        @Override
        public int getCount() {
            return 5;
        }
    }
}
