/*
 * Renders one person's payment row: an avatar, a name and an accept/reject pair showing whether
 * they have paid, with every payment lookup and change going through a Delegate. When the delegate
 * reports monthly mode, tapping the row expands per-month sub-rows, each with its own price and
 * accept/reject pair, and tapping again collapses them. The open state sits in monthlyOpened and
 * the inflater is captured in inflate, so inflate must run before any toggle. After each render or
 * header click, redrawButtons repaints the header pair and rebuilds any open month list from fresh
 * delegate data.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.Renderer;
import com.squareup.picasso.Picasso;

import java.util.List;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.domain.models.People;

public class MemberCheckPaymentRenderer extends Renderer<People> {

  private final Delegate delegate;

  @BindView(R.id.avatar)
  ImageView avatar;

  @BindView(R.id.name)
  TextView name;

  @BindView(R.id.accept)
  ImageView accept;

  @BindView(R.id.reject)
  ImageView reject;

  @BindView(R.id.monthly)
  LinearLayout monthly;

  private LayoutInflater inflater;
  private boolean monthlyEnabled;
  /**
   * Tracks whether the month sub-rows are shown; it stays with this renderer instance when its
   * content changes.
   */
  private boolean monthlyOpened = false;

  public MemberCheckPaymentRenderer(Delegate delegate, boolean monthlyEnabled) {
    this.delegate = delegate;
    this.monthlyEnabled = monthlyEnabled;
  }

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    // Kept for toggleMonthly, which inflates sub-rows later, outside this callback.
    this.inflater = inflater;
    View view = inflater.inflate(R.layout.item_member_payment, parent, false);
    ButterKnife.bind(this, view);
    view.setOnClickListener(v -> {
      if (delegate.isMonthly()) {
        toggleMonthly();
      }
    });

    return view;
  }

  /**
   * Each call flips the state. Opening inflates one sub-row per entry of delegate.getMonths() into
   * the monthly container, and an empty list opens to an empty container. Closing removes all
   * sub-rows.
   */
  private void toggleMonthly() {
    monthlyOpened = !monthlyOpened;

    if (monthlyOpened) {
      for (String month : delegate.getMonths()) {
        View view = inflater.inflate(R.layout.item_member_monthly_payment, monthly, false);
        TextView monthView = view.findViewById(R.id.month);
        TextView priceView = view.findViewById(R.id.price);
        ImageView acceptView = view.findViewById(R.id.accept);
        ImageView rejectView = view.findViewById(R.id.reject);

        monthView.setText(month);
        priceView.setText(String.format("%.0f", delegate.getPrice(month)));

        // The month buttons repaint only this sub-row; the header pair is left as it was.
        acceptView.setOnClickListener(v2 -> {
          delegate.checkMonth(getContent().getUuid(), month);
          accepted(acceptView, rejectView, R.color.grey);
        });

        rejectView.setOnClickListener(v2 -> {
          delegate.uncheckMonth(getContent().getUuid(), month);
          rejected(rejectView, acceptView, R.color.grey);
        });


        if (delegate.monthlyPaid(getContent().getUuid(), month)) {
          accepted(acceptView, rejectView, R.color.grey);
        } else {
          rejected(rejectView, acceptView, R.color.grey);
        }

        monthly.addView(view);
      }
    } else {
      monthly.removeAllViews();
    }
  }

  @Override
  protected void hookListeners(View rootView) {

  }

  @Override
  protected void setUpView(View rootView) {

  }

  @Override
  public void render() {
    People people = getContent();
    // Falls back to the default drawable when there is no avatar or it has no url.
    if (people.getAvatar() != null && people.getAvatar().url != null) {
      Picasso.with(getContext()).load(people.getAvatar().url)
          .placeholder(R.drawable.bcd_hrac_150_dpi)
          .into(avatar);
    } else {
      Picasso.with(getContext()).load(R.drawable.bcd_hrac_150_dpi)
          .into(avatar);
    }
    name.setText(people.getName());

    redrawButtons();
  }

  private void redrawButtons() {
    if (delegate.isMonthly()) {
      if (delegate.allMonthlyPaid(getContent().getUuid())) {
        accepted(accept, reject, R.color.white);
      } else {
        rejected(reject, accept, R.color.white);
      }
      // The two toggles refresh the month list without changing its state. If it is open, the
      // first call clears it and the second rebuilds it with current paid flags. If it is closed,
      // the first call builds it and the second removes it again.
      toggleMonthly();
      toggleMonthly();
    } else {
      if (delegate.singlePaid(getContent().getUuid())) {
        accepted(accept, reject, R.color.white);
      } else {
        rejected(reject, accept, R.color.white);
      }
    }
  }

  /**
   * Shows the accept view as active, a white check on green. Shows the reject view as inactive, a
   * grey cross on the given background, which is white in the header and grey in sub-rows.
   */
  private void accepted(ImageView acceptView, ImageView rejectView, int color) {
    acceptView.setImageResource(R.drawable.ic_check_white);
    acceptView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green));
    rejectView.setImageResource(R.drawable.ic_close_gray);
    rejectView.setBackgroundColor(ContextCompat.getColor(getContext(), color));
  }

  private void rejected(ImageView rejectView, ImageView acceptView, int color) {
    acceptView.setImageResource(R.drawable.ic_check_gray);
    acceptView.setBackgroundColor(ContextCompat.getColor(getContext(), color));
    rejectView.setImageResource(R.drawable.ic_close_white);
    rejectView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
  }

  @OnClick(R.id.accept)
  void acceptClicked() {
    delegate.check(getContent());
    redrawButtons();
  }

  @OnClick(R.id.reject)
  void rejectClicked() {
    delegate.uncheck(getContent());
    redrawButtons();
  }

  public interface Delegate {
    void check(People people);

    void uncheck(People people);

    void uncheckMonth(String uuid, String month);

    void checkMonth(String uuid, String month);

    boolean monthlyPaid(String uuid, String month);

    boolean isMonthly();

    float getPrice(String month);

    boolean allMonthlyPaid(String uuid);

    boolean singlePaid(String uuid);

    List<String> getMonths();
  }

}
