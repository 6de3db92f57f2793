/*
 * Lists a member's attribute entries and lets the user add a new height and weight pair. onCreate
 * reads the member from the Intent, injects the presenter, and sets up a vertical RecyclerView
 * backed by attributesList. It then registers as the presenter's view and calls load(). The
 * presenter reads the member through getMember() and responds with showAttributes for a full list
 * or prependAttributes for one new entry. confirm parses both fields and passes the numbers to
 * presenter.add.
 */
package sk.tortalor.bcd.view.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.member.Attributes;
import sk.tortalor.bcd.presenter.PlayerAttributesPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.renderers.AttributesRenderer;

public class AttributesActivity extends BaseActivity implements PlayerAttributesPresenter.View {

  private static final String EXTRA_MEMBER = "member";

  @BindView(R.id.height)
  EditText height;
  @BindView(R.id.weight)
  EditText weight;
  @BindView(R.id.list)
  RecyclerView list;
  @BindView(R.id.loading)
  View loading;
  private Member member;

  private RVRendererAdapter<Attributes> adapter;
  /**
   * The adapter reads this one collection, so every change mutates it in place and then notifies
   * the adapter. Assigning a new collection would leave the adapter showing the old one.
   */
  private ListAdapteeCollection<Attributes> attributesList = new ListAdapteeCollection<>();

  @Inject
  PlayerAttributesPresenter presenter;

  public static Intent getCallingIntent(Context context, Member member) {
    Intent intent = new Intent(context, AttributesActivity.class);
    intent.putExtra(EXTRA_MEMBER, member);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_attributes);
    ButterKnife.bind(this);
    DaggerUserComponent
        .builder()
        .activityModule(getActivityModule())
        .applicationComponent(getApplicationComponent())
        .build()
        .inject(this);
    // The member is set before load() runs, so getMember() already returns it while the presenter
    // loads.
    member = (Member) getIntent().getSerializableExtra(EXTRA_MEMBER);
    AttributesRenderer attributesRenderer = new AttributesRenderer();
    RendererBuilder<Attributes> rendererBuilder = new RendererBuilder<>(attributesRenderer);
    adapter = new RVRendererAdapter<>(rendererBuilder, attributesList);
    list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    list.setAdapter(adapter);
    presenter.setView(this);
    // load() is called last, when the adapter, list and member all exist, so any result it
    // delivers can go straight into the list.
    presenter.load();
  }

  @OnClick(R.id.close)
  void closeClicked() {
    onBackPressed();
  }

  @OnClick(R.id.confirm)
  void confirmClicked() {
    // Both fields must parse as whole numbers. For example, "180" and "75" send 180 and 75 to add,
    // while an empty field or "75.5" throws NumberFormatException and only a toast appears. A
    // value such as "-3" parses and is passed on.
    try {
      int heightNum = Integer.parseInt(height.getText().toString());
      int weightNum = Integer.parseInt(weight.getText().toString());
      presenter.add(heightNum, weightNum);
    } catch (NumberFormatException e) {
      showToastMessage(R.string.bad_attribute_number_format);
    }
  }

  @Override
  public Member getMember() {
    return member;
  }

  @Override
  public void showAttributes(List<Attributes> attributes) {
    // clear followed by addAll replaces the whole contents, so the list is redrawn with
    // notifyDataSetChanged.
    attributesList.clear();
    attributesList.addAll(attributes);
    adapter.notifyDataSetChanged();
  }

  @Override public void prependAttributes(Attributes attributes) {
    // Inserting at index 0 puts the newest entry at the top, and notifyItemInserted(0) updates
    // only that row. The inputs are then emptied for the next entry.
    attributesList.add(0, attributes);
    adapter.notifyItemInserted(0);
    height.setText("");
    weight.setText("");
  }

  @Override public void showLoading() {
    AnimationHelper.fadeIn(loading);
  }

  @Override public void hideLoading() {
    AnimationHelper.fadeOut(loading);
  }

  @Override
  public void showError(@NotNull String error) {
    showToastMessage(error);
  }

  @Override public @NotNull Context context() {
    return this;
  }
}
