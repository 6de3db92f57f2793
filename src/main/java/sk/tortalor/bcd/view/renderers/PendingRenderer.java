/*
 * Renders one Pending request as a row with a date, a title chosen by the kind of its data, and
 * accept and reject buttons. render formats createdAt, then branches on the runtime type of
 * getData(): JoinTeamData and TeamInvitationData each fill an HTML string resource that is parsed
 * into styled text, and any other data type leaves the title text as it was. Button taps reach the
 * bound click methods, which pass the current content to the Delegate.
 */
package sk.tortalor.bcd.view.renderers;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.Renderer;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.Pending;
import sk.tortalor.bcd.domain.models.pending.JoinTeamData;
import sk.tortalor.bcd.domain.models.pending.TeamInvitationData;

public class PendingRenderer extends Renderer<Pending> {

  public interface Delegate {
    void acceptClicked(Pending data);
    void rejectClicked(Pending data);
  }

  @BindView(R.id.date_expire) TextView date;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.accept) Button accept;
  @BindView(R.id.reject) Button reject;

  private Delegate delegate;

  public PendingRenderer(Delegate delegate) {
    super();
    this.delegate = delegate;
  }

  @Override protected void hookListeners(View rootView) {

  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View inflate = inflater.inflate(R.layout.item_pending, parent, false);
    ButterKnife.bind(this, inflate);

    return inflate;
  }

  @Override public void render() {
    Pending item = getContent();

    date.setText(Formatter.date(item.createdAt));

    Pending.Data data = item.getData();

    if (data instanceof JoinTeamData) {
      prepareJoinTeam(((JoinTeamData) data));
    } else if (data instanceof TeamInvitationData) {
      prepareInviteTeam(((TeamInvitationData) data));
    }
  }

  private void prepareInviteTeam(TeamInvitationData data) {
    // An invitation whose type is exactly "assistant" uses a message filled with only the club
    // name; every other type also fills in the member's name. data.type must be non-null because
    // equals is called on it.
    title.setText(Html.fromHtml(data.type.equals("assistant")
            ? getContext().getString(R.string.pending_team_invite_assistant, data.club.getName())
            : getContext().getString(R.string.pending_team_invite_member, data.club.getName(), data.member.getName())
    ), TextView.BufferType.SPANNABLE);
  }

  private void prepareJoinTeam(JoinTeamData data) {
    // The string resource holds HTML markup, so it is run through Html.fromHtml and stored as
    // spannable text to keep the styling.
    title.setText(Html.fromHtml(
            getContext().getString(R.string.pending_join_team, data.member.getName(), data.club.getName())
    ), TextView.BufferType.SPANNABLE);
  }

  @OnClick(R.id.accept) void acceptClicked () {
    delegate.acceptClicked(getContent());
  }

  @OnClick(R.id.reject) void rejectClicked () {
    delegate.rejectClicked(getContent());
  }

  @Override protected void setUpView(View rootView) {

  }
}
