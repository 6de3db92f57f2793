/*
 * Shows a club's people in a list inside a dialog and lets the user toggle any of them into a
 * selection, which is handed to a Listener on confirm. onCreate binds views, injects a
 * ClubMembersPresenter and asks it for the club's members. The presenter calls back through the
 * View methods with the list, loading state or error. The row renderer calls isSelected to draw
 * each row and reports taps to memberClicked, and both work on the same selected set. Closing
 * dismisses the dialog without calling the listener.
 */
package sk.tortalor.bcd.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.UserComponent;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.People;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.presenter.ClubMembersPresenter;
import sk.tortalor.bcd.view.renderers.SelectMemberRenderer;

public class SelectPeopleDialog extends Dialog implements ClubMembersPresenter.View, SelectMemberRenderer.Listener {
  @Inject
  ClubMembersPresenter presenter;
  private final UserComponent userComponent;
  private final Team club;
  private final Listener listener;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.loading)
  View loading;
  /**
   * Backing collection shared with the adapter. setMembersList refills it in place, so the adapter
   * keeps reading the same object.
   */
  private ListAdapteeCollection<People> members = new ListAdapteeCollection<>();
  /**
   * Holds the chosen people, compared by People's equals and hashCode. This set itself is passed
   * to the listener.
   */
  private Set<People> selected = new HashSet<>();
  private final boolean filterMembers;
  private RVRendererAdapter<People> adapter;

  public SelectPeopleDialog(@NonNull Context context, UserComponent userComponent, Team club, Listener listener, Member member) {
    super(context, R.style.Dialog);
    this.userComponent = userComponent;
    this.club = club;
    this.listener = listener;
    filterMembers = member != null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.select_people_dialog);
    // bind must follow setContentView so the ids exist, and the adapter setup below needs rv to be
    // bound already.
    ButterKnife.bind(this);
    userComponent.inject(this);
    SelectMemberRenderer selectMemberRenderer = new SelectMemberRenderer(this);
    RendererBuilder renderer = new RendererBuilder<>(selectMemberRenderer);
    adapter = new RVRendererAdapter<>(renderer, members);
    rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    rv.setAdapter(adapter);
    // The view is registered before getClubMembers so the presenter's callbacks have a target.
    presenter.setView(this);
    presenter.getClubMembers();
  }

  @Override
  @NotNull
  public String getUUID() {return club.getUuid();}

  @Override
  public void setMembersList(@NotNull List<People> members) {
    // Clearing first means a new list replaces the old one rather than being appended, and an
    // empty list leaves the dialog empty.
    this.members.clear();
    for (People p : members) {
      this.members.add(p);
    }
    adapter.notifyDataSetChanged();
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
  public void showError(@NotNull String error) {
    Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
  }

  @Override
  @NotNull
  public Context context() {return getContext();}

  @OnClick(R.id.close) void closeClicked() {
    dismiss();
  }

  @OnClick(R.id.confirm) void confirm() {
    dismiss();
    // Dismisses before notifying, so the listener runs while this dialog is already closing. The
    // selection is passed even when it is empty.
    listener.setSelectedPeople(selected);
  }

  @Override
  public void memberClicked(People member) {
    // Each tap toggles the person: a second tap on the same person removes them.
    if (selected.contains(member)) {
      selected.remove(member);
    } else {
      selected.add(member);
    }
  }

  @Override
  public boolean isSelected(People member) {
    return selected.contains(member);
  }

  @Override
  @NotNull
  public String getPersonID() {
    return null;
  }

  @Override
  @NotNull
  public String getType() {
    return null;
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {}

  @Override
  public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {}

  @Override
  public void removeLocal() {}

  @Override
  public void showRejects(@NotNull List<String> rejects) {}

  public interface Listener {
    void setSelectedPeople(Set<People> selected);
  }
}
