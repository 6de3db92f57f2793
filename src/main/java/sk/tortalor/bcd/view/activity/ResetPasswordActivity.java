/*
 * Asks the presenter to start a password reset for the e-mail address typed by the user. onCreate
 * binds views, injects the presenter and attaches this view. The next button passes the field's
 * text to presenter.upload. The presenter then reports back through the loading callbacks and
 * through onSuccess or showError, each of which shows a toast and finishes the activity.
 */
package sk.tortalor.bcd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.presenter.ResetPasswordPresenter;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordPresenter.View {

    @BindView(R.id.mail)
    EditText mail;
    @BindView(R.id.loading)
    View loading;
    @Inject
    ResetPasswordPresenter presenter;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);

        // Injection happens after binding and before setView, because setView needs the injected
        // presenter.
        inject();
        this.presenter.setView(this);
    }

    private void inject() {
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public void onSuccess() {
        // A long toast is shown, then the screen closes, returning the user to the previous
        // activity.
        Toast.makeText(this, "Zkontrolujte svou e-mail schránku", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void showLoading() {
        AnimationHelper.fadeIn(this.loading);
    }

    @Override
    public void hideLoading() {
        AnimationHelper.fadeOut(this.loading);
    }

    @Override
    public void showError(@NotNull String message) {
        Toast.makeText(this, "Zkontrolujte svou e-mail schránku", Toast.LENGTH_LONG).show();
        finish();
    }

    @NotNull
    @Override
    public Context context() {
        // The application context is handed to the presenter, not the activity, so anything the
        // presenter keeps from it does not hold this activity.
        return getApplicationContext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown, matching the setView call
        // made in onCreate.
        this.presenter.destroy();
    }

    @OnClick(R.id.nextButton)
    void next() {
        // The raw field text is sent as typed; this method neither trims nor checks it, and an
        // empty field sends an empty string.
        this.presenter.upload(this.mail.getText().toString());
    }
}
