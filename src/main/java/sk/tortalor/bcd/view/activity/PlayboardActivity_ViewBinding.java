/*
 * PlayboardActivity_ViewBinding connects PlayboardActivity to its layout. The constructor looks up
 * every id in the source view, assigns the activity's view fields, and attaches debouncing click
 * listeners that call the activity's handler methods. unbind reverses this: it clears the fields
 * and detaches every listener, and the click view fields exist only so unbind can reach those
 * views. Binding must follow setContentView, as onCreate does, and unbind may run once.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.playboard.PlayboardView;

public class PlayboardActivity_ViewBinding implements Unbinder {
  private PlayboardActivity target;

  private View recordClickView;
  private View playClickView;
  private View closeClickView;
  private View toggleMenuClickView;
  private View playgroundClickView;
  private View openClickView;
  private View saveClickView;
  private View deleteClickView;
  private View descriptionClickView;
  private View undoClickView;
  private View redoClickView;
  private View pdfClickView;

  @UiThread
  public PlayboardActivity_ViewBinding(PlayboardActivity target) {
    // This single-argument form searches the window's decor view, so ids anywhere in the content
    // view set by setContentView are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayboardActivity_ViewBinding(final PlayboardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or has the wrong type, and the description
    // string names the field or method in that error.
    target.canvas = Utils.findRequiredViewAsType(source, R.id.canvas, "field 'canvas'", PlayboardView.class);
    // Record and play are both a field and a click target, so each is looked up once, cast for the
    // field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'recordClicked'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
    recordClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not, for
    // example, toggle recording twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'playClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClicked();
      }
    });
    // The seek bar, lists, menu, loading overlay and name field are looked up for their fields
    // only and get no click listener here.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SeekBar.class);
    target.players = Utils.findRequiredViewAsType(source, R.id.players, "field 'players'", RecyclerView.class);
    target.obstacles = Utils.findRequiredViewAsType(source, R.id.obstacles, "field 'obstacles'", RecyclerView.class);
    target.movements = Utils.findRequiredViewAsType(source, R.id.movements, "field 'movements'", RecyclerView.class);
    target.menu = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    // From close through pdf the views are bound only for their click methods, so no activity
    // field is set and each view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggleMenu, "method 'toggleMenu'");
    toggleMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.playground, "method 'pickPlayground'");
    playgroundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickPlayground();
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "method 'open'");
    openClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'save'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'delete'");
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.description, "method 'descriptionClicked'");
    descriptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.descriptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.undo, "method 'undoClicked'");
    undoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.undoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.redo, "method 'redoClicked'");
    redoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pdf, "method 'pdfClicked'");
    pdfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pdfClicked();
      }
    });
  }

  /**
   * target doubles as the bound flag: the first call nulls it, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlayboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are nulled so the activity stops holding view references after unbind.
    target.canvas = null;
    target.record = null;
    target.play = null;
    target.progress = null;
    target.players = null;
    target.obstacles = null;
    target.movements = null;
    target.menu = null;
    target.loading = null;
    target.name = null;

    // Each listener is removed because it captures target, and each saved view field is then
    // cleared.
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    toggleMenuClickView.setOnClickListener(null);
    toggleMenuClickView = null;
    playgroundClickView.setOnClickListener(null);
    playgroundClickView = null;
    openClickView.setOnClickListener(null);
    openClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    descriptionClickView.setOnClickListener(null);
    descriptionClickView = null;
    undoClickView.setOnClickListener(null);
    undoClickView = null;
    redoClickView.setOnClickListener(null);
    redoClickView = null;
    pdfClickView.setOnClickListener(null);
    pdfClickView = null;
  }
}
