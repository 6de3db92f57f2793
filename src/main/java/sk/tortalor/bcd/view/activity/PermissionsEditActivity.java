/*
 * Edits five permission flags of one member in one team through switches and sends them to the
 * presenter on save. onCreate reads the numeric team and member ids, injects the presenter, takes
 * the current flags from Options.getPermissions and copies them into the switches. Save copies the
 * switches back into that same Options object and builds an Option list with one named entry per
 * flag, which the presenter saves. onDataLoaded finishes the screen only when the presenter
 * reports success, and cancel finishes without saving.
 */
package sk.tortalor.bcd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.models.DocumentSp;
import sk.tortalor.bcd.domain.models.Option;
import sk.tortalor.bcd.domain.models.Options;
import sk.tortalor.bcd.presenter.SetRightsPresenter;

public class PermissionsEditActivity extends BaseActivity implements SetRightsPresenter.View {
    private static final String TEAM = "team";
    private static final String MEMBER = "member";

    @Inject
    SetRightsPresenter presenter;
    @BindView(R.id.editCalendar)
    Switch editCalendar;
    @BindView(R.id.editEvent)
    Switch editEvent;
    @BindView(R.id.checkAttendance)
    Switch checkAttendance;
    @BindView(R.id.checkPayment)
    Switch checkPayment;
    @BindView(R.id.editIndex)
    Switch editIndex;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.loading)
    View loading;

    /**
     * Both ids default to 0 when the intent lacks the extra.
     */
    private int memberid;
    private int teamid;
    private List<DocumentSp> data = new ArrayList<>();


    public static Intent getCallingIntent(Context context, int team, int member) {
        Intent intent = new Intent(context, PermissionsEditActivity.class);
        intent.putExtra(TEAM, team);
        intent.putExtra(MEMBER, member);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_permissions);
        ButterKnife.bind(this);


        teamid = getIntent().getIntExtra(TEAM, 0);
        memberid = getIntent().getIntExtra(MEMBER, 0);

        inject();
        presenter.setView(this);
        // The ids are passed as strings here but as ints to saveRights.
        Options permissions = Options.getPermissions(String.valueOf(teamid), String.valueOf(memberid));


        editCalendar.setChecked(permissions.isEditCalendar());
        editEvent.setChecked(permissions.isEditEvent());
        editIndex.setChecked(permissions.isEditIndex());
        checkAttendance.setChecked(permissions.isCheckAttendance());
        checkPayment.setChecked(permissions.isCheckPayment());


        // The lambda captures permissions, so each save updates and reads the same object that
        // onCreate obtained.
        save.setOnClickListener(view -> {
            List<Option> option = new ArrayList<Option>();

            Boolean editCalendarBool = editCalendar.isChecked();
            permissions.setEditCalendar(editCalendarBool);

            Boolean editEventBool = editEvent.isChecked();
            permissions.setEditEvent(editEventBool);

            Boolean editIndexBool = editIndex.isChecked();
            permissions.setEditIndex(editIndexBool);

            Boolean checkAttendanceBool = checkAttendance.isChecked();
            permissions.setCheckAttendance(checkAttendanceBool);

            Boolean checkPaymentBool = checkPayment.isChecked();
            permissions.setCheckPayment(checkPaymentBool);

            // The names given to each Option are the keys the presenter receives. Their order here
            // is calendar, event, attendance, payment, index, which differs from the order the
            // switches are read above.
            option.add(new Option("editCalendar", permissions.isEditCalendar()));
            option.add(new Option("editEvent", permissions.isEditEvent()));
            option.add(new Option("checkAttendance", permissions.isCheckAttendance()));
            option.add(new Option("checkPayment", permissions.isCheckPayment()));
            option.add(new Option("editIndex", permissions.isEditIndex()));
            presenter.saveRights(teamid, memberid, option);

        });

        cancel.setOnClickListener(view -> {
            finish();
        });

    }

    private void inject() {

        DaggerUserComponent.builder().activityModule(getActivityModule()).applicationComponent(getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public void onDataLoaded(Boolean isOk) {
       // A false result keeps the screen open with the switches as the user left them.
       if(isOk) finish();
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
    public void showError(@NotNull String message) {
        // The toast shows a fixed text regardless of message.
        Toast.makeText(context(), "Chyba", Toast.LENGTH_SHORT).show();
    }

    @Override
    @NotNull
    public Context context() {
        // Returns the application context rather than the activity, so anything the presenter
        // builds from it is tied to the application, not this screen.
        return getApplicationContext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }
}
