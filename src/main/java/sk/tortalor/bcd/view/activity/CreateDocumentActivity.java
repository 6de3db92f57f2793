/*
 * Form for creating a document for one team member. getCallingIntent packs the ids and type into
 * the intent, onCreate reads them back, and the user enters a name plus creation and expiry dates
 * picked from dialogs. Pressing the button builds a DocumentCreation from the form and those
 * extras and hands it to the presenter, whose callbacks drive the loading overlay, the error toast
 * and the closing of the screen.
 */
package sk.tortalor.bcd.view.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.components.Helper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.DocumentCreation;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.presenter.CreateDocumentPresenter;

public class CreateDocumentActivity extends BaseActivity implements CreateDocumentPresenter.View {
    /**
     * team and member must be non-null because their uuids are read at once.
     */
    public static Intent getCallingIntent(Context context, int id, Team team, Member member, String type) {
        Intent intent = new Intent(context, CreateDocumentActivity.class);
        intent.putExtra(TEAM_ID, team.getUuid());
        intent.putExtra(MEMBER_ID, member.getUuid());
        intent.putExtra(ID, id);
        intent.putExtra(TYPE, type);
        return intent;
    }

    public static final String TYPE_HEALTH = "health";
    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_OTHER = "other";

    private static final String ID = "id";
    private static final String TEAM_ID = "team_id";
    private static final String MEMBER_ID = "member_id";
    private static final String TYPE = "type";

    @Inject
    CreateDocumentPresenter presenter;

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.date_create)
    TextView dateCreate;
    @BindView(R.id.date_expire)
    TextView dateExpire;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.loading)
    View loading;

    /**
     * These four values come from the intent in onCreate and are copied unchanged into every
     * DocumentCreation sent.
     */
    private int id;
    private String memberId;
    private String teamId;
    private String type;

    @OnClick(R.id.button)
    void onButtonClicked() {
        // Only the name is checked; empty date fields are sent as empty strings.
        if (name.getText().toString().isEmpty()) {
            Toast.makeText(context(), "Není zadán název", Toast.LENGTH_SHORT).show();
            return;
        }

        DocumentCreation dc = new DocumentCreation();
        dc.dateCreate = dateCreate.getText().toString();
        dc.dateExpire = dateExpire.getText().toString();
        // The numeric id travels as a string, so if the intent lacked it, it is 0 and becomes "0".
        dc.id = String.valueOf(id);
        dc.memberId = memberId;
        dc.teamId = teamId;
        dc.type = type;
        dc.name = name.getText().toString();

        Log.d("CreateDocumentActivity", "documentCreation: " + new Gson().toJson(dc));

        presenter.upload(dc);
        // The keyboard is hidden only after the form has been handed to the presenter.
        Helper.hideKeyboard(this);
    }

    @OnClick(R.id.date_create)
    void onCreateDateClicked() {
        Calendar cal = Calendar.getInstance();

        // Empty text leaves the calendar at the current date. Otherwise the text is parsed by
        // Formatter.parseDate, so it must be in a form that parser accepts.
        if (!dateCreate.getText().toString().isEmpty()) {
            Date d = Formatter.parseDate(dateCreate.getText().toString());
            cal.setTime(d);
        }

        DatePickerDialog.OnDateSetListener datePickerListener = (view, selectedYear, selectedMonth, selectedDay) -> {
            // DatePicker months count from 0, hence the +1. Picking month 2, day 5 writes
            // YYYY-03-05, with month and day zero-padded to two digits.
            dateCreate.setText(String.format(Locale.getDefault(), "%d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay));
        };

        new DatePickerDialog(this,
                datePickerListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.date_expire)
    void onExpireDateClicked() {
        // Same seeding and formatting as the creation date, applied to the expiry field.
        Calendar cal = Calendar.getInstance();

        if (!dateExpire.getText().toString().isEmpty()) {
            Date d = Formatter.parseDate(dateExpire.getText().toString());
            cal.setTime(d);
        }

        DatePickerDialog.OnDateSetListener datePickerListener = (view, selectedYear, selectedMonth, selectedDay) -> {
            dateExpire.setText(String.format(Locale.getDefault(), "%d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay));
        };

        new DatePickerDialog(this,
                datePickerListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_document);
        ButterKnife.bind(this);

        // A missing id defaults to 0, and missing string extras leave the fields null.
        id = getIntent().getIntExtra(ID, 0);
        teamId = getIntent().getStringExtra(TEAM_ID);
        memberId = getIntent().getStringExtra(MEMBER_ID);
        type = getIntent().getStringExtra(TYPE);

        inject();
        presenter.setView(this);
    }

    private void inject() {
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    @NotNull
    public Context context() {
        return getApplicationContext();
    }

    @Override
    public void showLoading() {
        AnimationHelper.fadeIn(loading);
    }

    @Override
    public void hideLoading() {
        // Besides hiding the overlay, this shows a success toast and finishes the activity, so
        // every hideLoading call closes the screen.
        AnimationHelper.fadeOut(loading);

        Toast.makeText(context(), "Dokument vytvořen", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showError(@NotNull String errorCode) {
        // The error toast leaves the screen open, so the user can change the form and press the
        // button again.
        Toast.makeText(context(), "Chyba", Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    /**
     * The created document's id is not used; the screen closes from hideLoading instead.
     */
    @Override
    public void onDocumentCreated(int documentId) {
    }
}
