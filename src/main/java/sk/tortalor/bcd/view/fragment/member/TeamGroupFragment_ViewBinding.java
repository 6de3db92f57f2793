/*
 * Connects a TeamGroupFragment to its inflated layout: the constructor finds the recycler view and
 * loading view under source and stores them in the fragment's fields, and unbind clears both
 * fields so the fragment stops holding the views.
 */
package sk.tortalor.bcd.view.fragment.member;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class TeamGroupFragment_ViewBinding implements Unbinder {
  private TeamGroupFragment target;

  @UiThread
  public TeamGroupFragment_ViewBinding(TeamGroupFragment target, View source) {
    this.target = target;

    target.table = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'table'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    TeamGroupFragment target = this.target;
    // Unbind works only once; the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.loading = null;
  }
}
