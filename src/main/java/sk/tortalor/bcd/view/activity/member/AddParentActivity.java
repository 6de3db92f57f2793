/*
 * Screen that takes a typed id and passes it, together with the Member from the launching Intent,
 * to presenter.addParent. onCreate reads the member, binds views, builds a user component to
 * inject the presenter, and registers itself as the presenter's view. The presenter then drives
 * the screen through showLoading, hideLoading, showError and close.
 */
package sk.tortalor.bcd.view.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.presenter.AddParentPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;

public class AddParentActivity extends BaseActivity implements AddParentPresenter.View {

  private static final String EXTRA_MEMBER = "member";

  @BindView(R.id.id)
  EditText id;
  @BindView(R.id.loading)
  View loading;

  @Inject
  AddParentPresenter presenter;

  private Member member;

  /**
   * The member goes in under EXTRA_MEMBER and is read back in onCreate with getSerializableExtra
   * under the same key.
   */
  public static Intent getCallingIntent(Context context, Member member) {
    Intent intent = new Intent(context, AddParentActivity.class);
    intent.putExtra(EXTRA_MEMBER, member);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_parent);
    // If the launching Intent has no such extra, member stays null and addParent receives null.
    member = (Member) getIntent().getSerializableExtra(EXTRA_MEMBER);
    ButterKnife.bind(this);
    // presenter is null until this inject call, so presenter.setView has to come after it.
    DaggerUserComponent
        .builder()
        .activityModule(getActivityModule())
        .applicationComponent(getApplicationComponent())
        .build()
        .inject(this);
    presenter.setView(this);
  }

  @OnClick(R.id.backButton)
  void backClicked() {
    onBackPressed();
  }

  @OnClick(R.id.nextButton)
  void nextClicked() {
    // The id text is passed exactly as typed; nothing here trims it or rejects an empty value.
    presenter.addParent(member, id.getText().toString());
  }

  @Override public void close() {
    onBackPressed();
  }

  @Override public void showLoading() {
    AnimationHelper.fadeIn(loading);
  }

  @Override public void hideLoading() {
    AnimationHelper.fadeOut(loading);
  }

  @Override public void showError(@NotNull String error) {
    showToastMessage(error);
  }

  @Override public @NotNull Context context() {
    return this;
  }
}
