/*
 * Screen for changing the password. The user types the old password and the new one twice, and
 * next checks that the two new entries match before passing the old and new values to the
 * presenter. The presenter reports back through the View callbacks, which toggle the loading
 * overlay and close the screen with a toast on both success and error. Views are bound before
 * injection, and the presenter learns its view only after injection.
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
import sk.tortalor.bcd.presenter.ChangePasswordPresenter;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordPresenter.View {
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }

    @Inject
    ChangePasswordPresenter presenter;
    @BindView(R.id.password_old)
    EditText passwordOld;
    @BindView(R.id.password1)
    EditText password1;
    @BindView(R.id.password2)
    EditText password2;
    @BindView(R.id.loading)
    View loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        inject();
        // setView must follow inject, since presenter is null until the Dagger component fills it.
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
        // Returns the application context, not the activity, so callers holding it do not keep the
        // screen alive.
        return getApplicationContext();
    }

    @Override
    public void onSuccess() {
        finish();
        Toast.makeText(this, "Heslo změněno", Toast.LENGTH_SHORT).show();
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
    public void showError(@NotNull String errorCode) {
        finish();
        Toast.makeText(this, "Chyba, špatné staré heslo", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @OnClick(R.id.nextButton)
    void next() {
        // Compares the two new entries as plain strings. A mismatch stops here with a toast and
        // nothing is sent, while two empty entries still pass.
        if (!password1.getText().toString().equals(password2.getText().toString())) {
            Toast.makeText(context(), "Nové heslo se neshoduje", Toast.LENGTH_SHORT).show();
            return;
        }

        presenter.upload(passwordOld.getText().toString(), password1.getText().toString());
    }
}
