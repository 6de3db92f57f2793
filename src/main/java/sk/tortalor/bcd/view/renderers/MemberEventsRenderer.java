/*
 * Shows one member's event link as a list row: start date, start time, the member's name looked up
 * through the delegate, the team name and a background colour parsed from the event. Tapping the
 * row passes the current link to the delegate.
 */
package sk.tortalor.bcd.view.renderers;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.ColorHelper;
import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.event.MemberLink;

public class MemberEventsRenderer extends Renderer<MemberLink> {

  @BindView(R.id.date_expire)
  TextView date;

  @BindView(R.id.time)
  TextView time;

  @BindView(R.id.name)
  TextView name;

  @BindView(R.id.image)
  ImageView image;

  @BindView(R.id.club)
  TextView club;

  private final Delegate delegate;

  public MemberEventsRenderer(Delegate delegate) {
    this.delegate = delegate;
  }

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_member_event, parent, false);
    ButterKnife.bind(this, view);
    // getContent is read at click time, so the tap reports whatever link the recycled row
    // currently shows.
    view.setOnClickListener(v2 -> delegate.eventClicked(getContent()));
    return view;
  }

  @Override
  protected void hookListeners(View rootView) {

  }

  @Override
  protected void setUpView(View rootView) {

  }

  @Override
  public void render() {
    MemberLink link = getContent();
    // Club text and background are reset first. If a lookup below throws, for example on a missing
    // event or team, the row does not keep the values of an earlier link. The exception is
    // swallowed, and fields set before it stay filled.
    club.setText(null);
    getRootView().setBackgroundColor(Color.TRANSPARENT);
    try {
      date.setText(Formatter.date(link.event.getStartDate()));
      time.setText(link.event.getStartTime());
      name.setText(delegate.getMemberName(link.memberId));
      club.setText(link.event.getTeam().getName());
      getRootView().setBackgroundColor(ColorHelper.INSTANCE.parse(getContext(), link.event.getColor()));
    } catch (Exception e) {

    }
  }


  public interface Delegate {

    void eventClicked(MemberLink link);

    String getMemberName(String memberId);
  }
}
