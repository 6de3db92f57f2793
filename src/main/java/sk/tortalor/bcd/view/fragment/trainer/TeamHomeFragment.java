/*
 * Shows a team's phone, web address and key to a trainer, and lets them pick files to upload as
 * team documents. Each upload button passes a numeric type to the hosting BaseActivity, together
 * with this fragment as the UploadFileListener. filePicked receives the picked Uri with that type,
 * maps the type to a document category and hands the file path to the injected
 * UploadDocumentPresenter. When the presenter reports documentUploaded, the fragment opens
 * CreateDocumentActivity for the new document. Team and user come from the arguments set by
 * newInstance and are read in onViewCreated, so callbacks that use them rely on the view having
 * been created.
 */
package sk.tortalor.bcd.view.fragment.trainer;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.FileHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Options;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.presenter.UploadDocumentPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.activity.CreateDocumentActivity;
import sk.tortalor.bcd.view.activity.PaymentsActivity;

public class TeamHomeFragment extends Fragment implements UploadDocumentPresenter.View, BaseActivity.UploadFileListener {

    /**
     * Bundle keys shared by newInstance and onViewCreated; both sides must use the same strings or
     * the arguments read back as null.
     */
    private static final String TEAM = "team";
    private static final String USER = "user";
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.web)
    TextView web;
    @BindView(R.id.key)
    TextView key;
    @BindView(R.id.payments)
    View payments;
    @Inject
    UploadDocumentPresenter presenter;
    private Unbinder unbinder;
    private Team team;
    private User user;

    /**
     * Use this instead of the constructor: arguments survive the framework recreating the
     * fragment, so team and user are still there after a configuration change.
     */
    public static TeamHomeFragment newInstance(Team team, User user) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(TEAM, team);
        arguments.putSerializable(USER, user);
        TeamHomeFragment fragment = new TeamHomeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Type 0 becomes the "register" category in filePicked.
     */
    @OnClick(R.id.uploadLogoButton)
    public void uploadLogo() {
        uploadFile(0);
    }

    /**
     * Type 1 becomes the "health" category in filePicked.
     */
    @OnClick(R.id.addTeamPhoto)
    public void addTeamPhoto() {
        uploadFile(1);
    }

    /**
     * Type 2 becomes "other"; filePicked sends every type other than 0 and 1 there.
     */
    @OnClick(R.id.addOther)
    void addOther() {
        uploadFile(2);
    }

    @OnClick(R.id.payments)
    void goToPayments() {
        // Relies on team having been read in onViewCreated, which runs before the click handlers
        // are bound.
        startActivity(PaymentsActivity.getCallingIntent(getContext(), team, true, null));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trainer_team_home, container, false);
    }

    /**
     * Casts the host to BaseActivity, so the fragment only works inside such an activity.
     */
    private void uploadFile(int type) {
        ((BaseActivity) getActivity()).uploadFile(this, type);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding fills phone, web, key and payments and wires the click handlers, so it must come
        // before the views are used; onDestroyView releases it.
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        team = (Team) arguments.getSerializable(TEAM);
        user = (User) arguments.getSerializable(USER);
        // Injection has to precede setView, because presenter stays null until the component fills
        // it.
        inject();
        presenter.setView(this);

        // Phone and key go through format strings; web is shown as given.
        phone.setText(getString(R.string.phone_short, team.getPhone()));
        web.setText(team.getWeb());
        key.setText(getString(R.string.club_key, team.getKey()));

        // With no user, the payments view keeps its visibility from the layout and no permission
        // check is made.
        if (user == null) {
            return;
        }

        // Hidden first, then shown only when the permissions for this team uuid and user id allow
        // checking payments.
        payments.setVisibility(View.GONE);

        if (Options.getPermissions(team.getUuid(), user.getId()).isCheckPayment()) {
            payments.setVisibility(View.VISIBLE);
        }
    }

    private void inject() {
        BaseActivity activity = (BaseActivity) getActivity();
        DaggerUserComponent.builder().activityModule(activity.getActivityModule()).applicationComponent(activity.getApplicationComponent()).build().inject(this);
    }

    @Override
    public void filePicked(Uri uri, Integer type) {
        // Without read permission the pick is dropped: a toast appears and permission is requested
        // with code 800, so the user must pick the file again after granting it.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), "Aplikace nemá oprávnění přistupovat k souborům", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 800);
            return;
        }
        // The upload is made for a Member that carries only the user's id as its uuid.
        Member member = new Member();
        member.setUuid(user.getId());
        // Example: addTeamPhoto sends type 1, so the file's path is uploaded with category
        // "health".
        switch (type) {
            case 0:
                presenter.upload(member, team, FileHelper.getPath(getContext(), uri), "register");
                return;
            case 1:
                presenter.upload(member, team, FileHelper.getPath(getContext(), uri), "health");
                return;
            default:
                presenter.upload(member, team, FileHelper.getPath(getContext(), uri), "other");
                return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners so the destroyed view is not kept alive
        // by this fragment.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(@NotNull String message) {
        // Presenter errors appear as a long toast.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void documentUploaded(int type, String uuid) {
        Member member = new Member();
        member.setUuid(user.getId());
        startActivity(CreateDocumentActivity.getCallingIntent(getContext(), type, team, member, uuid));
    }

    @NotNull
    @Override
    public Context context() {
        // Returns null while the fragment is not attached to an activity.
        return getContext();
    }
}
