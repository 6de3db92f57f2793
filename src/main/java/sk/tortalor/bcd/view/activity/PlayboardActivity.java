/*
 * Runs a playboard editor in which a PlayboardView canvas draws a Playboard, and three grid lists
 * offer the players, obstacles and movement types that an ItemsProvider supplies for the board's
 * background. Clicking a list entry sets either selectedItem or selectedMovement and clears the
 * other. The canvas reads the choice back through createItem and getMovement when the user draws.
 * The SeekBar and the canvas drive each other through a time fraction from 0 to 1. Menu actions
 * pass the current board to PlayboardPresenter, which answers through View callbacks such as
 * showPlayboard and newPlayboard.
 */
package sk.tortalor.bcd.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.components.playboard.ColorDialog;
import sk.tortalor.bcd.components.playboard.PlayboardResolver;
import sk.tortalor.bcd.components.playboard.PlayboardView;
import sk.tortalor.bcd.components.playboard.items.ChangeColorItem;
import sk.tortalor.bcd.components.playboard.providers.ItemsProvider;
import sk.tortalor.bcd.components.playboard.renderers.MovementsRenderer;
import sk.tortalor.bcd.components.playboard.renderers.ObstaclesRenderer;
import sk.tortalor.bcd.components.playboard.renderers.PlayersRenderer;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.models.Document;
import sk.tortalor.bcd.domain.models.Playboard;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.presenter.PlayboardPresenter;

public class PlayboardActivity extends BaseActivity  implements
    PlayboardView.ItemProvider,
    PlayboardView.Listener,
    PlayersRenderer.Listener,
    ObstaclesRenderer.Listener,
    ColorDialog.Listener,
    PlayboardPresenter.View,
    MovementsRenderer.Listener {

  /**
   * getCallingIntent stores the Team under this key and onCreate reads it back, so an intent built
   * any other way leaves team null and onCreate fails at team.getSport().
   */
  private static final String EXTRA_TEAM = "team";
  /**
   * These request codes let onActivityResult tell a picked playground from an opened playboard.
   */
  private static final int REQUEST_PLAYGROUND = 11111;
  private static final int REQUEST_OPEN = 22222;

  @BindView(R.id.canvas) PlayboardView canvas;
  @BindView(R.id.record) ImageView record;
  @BindView(R.id.play) ImageView play;
  @BindView(R.id.progress) SeekBar progress;
  @BindView(R.id.players) RecyclerView players;
  @BindView(R.id.movements) RecyclerView movements;
  @BindView(R.id.obstacles) RecyclerView obstacles;
  @BindView(R.id.menu) View menu;
  @BindView(R.id.loading) View loading;
  @BindView(R.id.name) EditText name;

  @Inject PlayboardPresenter presenter;

  /**
   * The record button toggles this flag and copies it to the canvas; it starts off.
   */
  private boolean recording = false;
  private ListAdapteeCollection<Playboard.Item> playerOptions = new ListAdapteeCollection<>();
  private ListAdapteeCollection<Playboard.Item> obstacleOptions = new ListAdapteeCollection<>();
  private ListAdapteeCollection<Playboard.Movement> movementOptions = new ListAdapteeCollection<>();
  private RVRendererAdapter<Playboard.Item> playersAdapter;
  private RVRendererAdapter<Playboard.Item> obstaclesAdapter;
  private RVRendererAdapter<Playboard.Movement> movementsAdapter;
  /**
   * After any click handler, at most one of selectedItem and selectedMovement is non-null.
   * setupPlayers gives selectedItem its starting value.
   */
  private Playboard.Item selectedItem;
  private Playboard.Movement selectedMovement;
  private Playboard playboard;
  /**
   * This is the target of the next colorSelected call; null means every player option is
   * recolored.
   */
  private Playboard.Item colorItem;
  private Team team;
  private ItemsProvider itemsProvider;
  /**
   * The description is held apart from the board so the description dialog can prefill it.
   * showPlayboard overwrites it with the loaded board's value.
   */
  private String description;

  public static Intent getCallingIntent(Context context, Team team) {
    Intent intent = new Intent(context, PlayboardActivity.class);
    intent.putExtra(EXTRA_TEAM, team);
    return intent;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_playboard);
    ButterKnife.bind(this);
    // Injection has to happen before presenter.setView, because presenter stays null until inject
    // fills it.
    DaggerUserComponent.builder()
        .activityModule(getActivityModule())
        .applicationComponent(getApplicationComponent())
        .build().inject(this);

    team = (Team) getIntent().getSerializableExtra(EXTRA_TEAM);
    presenter.setView(this);

    // The new empty board uses the team's sport as its background, and that same key picks the
    // item provider in refreshItemsProvider.
    playboard = new Playboard();
    playboard.backgroundResource = team.getSport();
    canvas.setPlayboard(playboard);
    canvas.setItemProvider(this);
    canvas.setListener(this);

    // The max stays at 1 until the canvas reports maxTimeChanged, and renderAt gets value divided
    // by max. For example, with max 200 and value 50 the canvas renders at 0.25.
    progress.setMax(1);
    progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        canvas.renderAt((double) value / progress.getMax());
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    // The provider must exist before the refresh calls, and the setup calls must come before the
    // refresh calls, because each refresh notifies an adapter that setup creates.
    refreshItemsProvider();
    setupPlayers();
    setupObstacles();
    setupMovements();

    refreshPlayers();
    refreshObstacles();
    refreshMovements();
  }

  private void refreshItemsProvider() {
    itemsProvider = PlayboardResolver.INSTANCE.resolveItemProvider(playboard.backgroundResource);
  }

  /**
   * Each refresh refills the same collection instance in place, because the adapter was built
   * around that exact object.
   */
  private void refreshMovements() {
    movementOptions.clear();
    movementOptions.addAll(itemsProvider.getMovements());
    movementsAdapter.notifyDataSetChanged();
  }

  private void refreshPlayers() {
    playerOptions.clear();
    playerOptions.addAll(itemsProvider.getPlayers());
    playersAdapter.notifyDataSetChanged();
  }

  private void refreshObstacles() {
    obstacleOptions.clear();
    obstacleOptions.addAll(itemsProvider.getObstacles());
    obstaclesAdapter.notifyDataSetChanged();
  }

  private void setupMovements() {
    MovementsRenderer renderer = new MovementsRenderer(this);
    RendererBuilder rendererBuilder = new RendererBuilder(renderer);
    movementsAdapter = new RVRendererAdapter<>(rendererBuilder, movementOptions);
    // The movement, obstacle and player grids use 3, 4 and 6 columns.
    GridLayoutManager playersLayoutManager = new GridLayoutManager(this, 3);
    movements.setLayoutManager(playersLayoutManager);
    movements.setAdapter(movementsAdapter);
  }

  private void setupObstacles() {
    ObstaclesRenderer renderer = new ObstaclesRenderer(this);
    RendererBuilder rendererBuilder = new RendererBuilder(renderer);
    obstaclesAdapter = new RVRendererAdapter<>(rendererBuilder, obstacleOptions);
    GridLayoutManager playersLayoutManager = new GridLayoutManager(this, 4);
    obstacles.setLayoutManager(playersLayoutManager);
    obstacles.setAdapter(obstaclesAdapter);
  }

  private void setupPlayers() {
    PlayersRenderer renderer = new PlayersRenderer(this);
    RendererBuilder rendererBuilder = new RendererBuilder(renderer);
    playersAdapter = new RVRendererAdapter<>(rendererBuilder, playerOptions);
    GridLayoutManager playersLayoutManager = new GridLayoutManager(this, 6);
    // This default selection lets createItem return an item before any click. isItemSelected
    // matches it to whichever option has the resource "item_center".
    selectedItem = new Playboard.Item("item_center", "blue");
    players.setLayoutManager(playersLayoutManager);
    players.setAdapter(playersAdapter);
  }

  /**
   * Only color and resource are copied into a new Item, so later recoloring of an option does not
   * change pieces already placed. This returns null while a movement is selected.
   */
  @Override public Playboard.Item createItem() {
    if (selectedItem == null) return null;
    Playboard.Item item = new Playboard.Item();
    item.color = selectedItem.color;
    item.resource = selectedItem.resource;
    return item;
  }

  /**
   * The type falls back to SIMPLE when no movement is chosen, for example right after a player or
   * obstacle click.
   */
  @Override public Playboard.Movement.Type getMovement() {
    return selectedMovement == null ? Playboard.Movement.Type.SIMPLE : selectedMovement.type;
  }

  @OnClick(R.id.record) void recordClicked() {
    recording = !recording;
    canvas.setRecording(recording);
    record.setImageResource(recording ? R.drawable.ic_record : R.drawable.ic_record_black);
  }

  /**
   * The canvas time fraction is scaled to the seek bar's integer range: with max 200, a time of
   * 0.5 gives progress 100.
   */
  @Override public void timeChanged(double time) {
    progress.setProgress((int) (progress.getMax() * time));
  }

  /**
   * The long value is narrowed to int because SeekBar only takes int limits.
   */
  @Override public void maxTimeChanged(long maxTime) {progress.setMax((int)maxTime);}

  /**
   * This is the inverse of timeChanged: progress 100 of 200 gives 0.5.
   */
  @Override public double getTime() {return (double) progress.getProgress() / progress.getMax();}

  @OnClick(R.id.play) void playClicked() {
    canvas.play();
  }

  /**
   * A ChangeColorItem entry never becomes the selection. It opens the picker with colorItem null,
   * so the chosen color goes to every player option.
   */
  @Override public void playerClicked(Playboard.Item item) {
    if (item instanceof ChangeColorItem) {
      colorItem = null;
      openColorPicker();
    } else {
      selectedMovement = null;
      selectedItem = item;
      refreshLists();
    }
  }

  private void refreshLists() {
    playersAdapter.notifyDataSetChanged();
    obstaclesAdapter.notifyDataSetChanged();
    movementsAdapter.notifyDataSetChanged();
  }

  @Override public void obstacleClicked(Playboard.Item item) {
    selectedItem = item;
    selectedMovement = null;
    refreshLists();
  }

  /**
   * Items are compared by resource string rather than identity, so any object with the selected
   * resource counts as selected.
   */
  @Override public boolean isItemSelected(Playboard.Item item) {
    return selectedItem != null && item.resource.equals(selectedItem.resource);
  }

  /**
   * A long touch recolors only this option, unlike the ChangeColorItem entry.
   */
  @Override public void playerLongTouch(Playboard.Item item) {
    colorItem = item;
    openColorPicker();
  }

  private void openColorPicker() {
    new ColorDialog(this, this).show();
  }

  @OnClick(R.id.close) void closeClicked() {
    onBackPressed();
  }

  /**
   * Both branches recolor option entries and redraw only the players list. Pieces already on the
   * canvas keep their color because createItem copied it.
   */
  @Override public void colorSelected(String color) {
    if (colorItem == null) {
      for (Playboard.Item item : playerOptions) {
        item.color = color;
      }
      playersAdapter.notifyDataSetChanged();
    } else {
      colorItem.color = color;
      playersAdapter.notifyDataSetChanged();
    }
  }

  @OnClick(R.id.toggleMenu) void toggleMenu() {
    menu.setVisibility(menu.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
  }

  /**
   * Back and the close button both come here, and only the positive button lets the activity
   * actually close.
   */
  @Override public void onBackPressed() {
    new AlertDialog.Builder(this)
        .setTitle(R.string.confirm_close)
        .setMessage(R.string.confirm_close_message)
        .setPositiveButton(R.string.yes, (dialogInterface, i) -> PlayboardActivity.super.onBackPressed())
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  @OnClick(R.id.playground) void pickPlayground() {
    toggleMenu();
    Intent intent = new Intent(this, PickPlaygroundActivity.class);
    startActivityForResult(intent, REQUEST_PLAYGROUND);
  }

  /**
   * A picked playground replaces the canvas background and re-resolves the provider, then the
   * three option lists are refilled to match. An opened playboard is loaded by the presenter.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_PLAYGROUND && resultCode == RESULT_OK) {
      String playground = data.getStringExtra(PickPlaygroundActivity.Companion.getEXTRA_PLAYGROUND());
      if (playground != null) {
        canvas.updateBackground(playground);
        canvas.invalidate();
        itemsProvider = PlayboardResolver.INSTANCE.resolveItemProvider(playground);
        refreshPlayers();
        refreshObstacles();
        refreshMovements();
      }
    } else if (requestCode == REQUEST_OPEN && resultCode == RESULT_OK) {
      // The opened playboard's uuid comes back as the EXTRA_UUID extra and is loaded by the presenter.
      presenter.open(data.getStringExtra(PlayboardsActivity.EXTRA_UUID));
    }
  }

  @Override @NotNull public Context context() {
    return this;
  }

  /**
   * The retry hooks do nothing in this activity.
   */
  @Override public void hideRetry() {

  }

  @Override public void showRetry() {

  }

  @Override public void showLoading() {
    AnimationHelper.fadeIn(loading);
  }

  @Override public void hideLoading() {
    AnimationHelper.fadeOut(loading);
  }

  @Override public void showError(@NotNull String message) {
    showToastMessage(message);
  }

  @OnClick(R.id.open) void open() {
    startActivityForResult(PlayboardsActivity.getCallingIntent(this, team), REQUEST_OPEN);
    toggleMenu();
  }

  /**
   * This replaces the board that save, delete, pdf, newPlayboard and the description dialog work
   * on, and it rebinds the canvas to it.
   */
  @Override public void showPlayboard(Playboard playboard) {
    this.playboard = playboard;
    name.setText(playboard.name);
    description = playboard.description;
    canvas.setPlayboard(playboard);
    canvas.invalidate();
  }

  @Override public Team getTeam() {return team;}

  /**
   * The new board copies the current background so it stays on the same playground.
   */
  @Override public void newPlayboard() {
    Playboard playboard = new Playboard();
    playboard.backgroundResource = this.playboard.backgroundResource;
    showPlayboard(playboard);
  }

  @Override public String getName() {
    return name.getText().toString();
  }

  @Override public String getDescription() {return description;}

  /**
   * The document URL is handed to any app that handles ACTION_VIEW. If none exists, a toast is
   * shown instead of letting the exception escape.
   */
  @Override public void openPdf(Document document) {
    try {
      Uri path = Uri.parse(document.url);
      Intent pdfIntent = new Intent(Intent.ACTION_VIEW, path);
      startActivity(pdfIntent);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(this, "No application can handle this request. Please install a web browser or check your URL.",  Toast.LENGTH_LONG).show();
      e.printStackTrace();
    }
  }

  /**
   * Only the board object is passed here; the name field is not copied into it.
   */
  @OnClick(R.id.save) void save() {
    presenter.save(playboard);
    toggleMenu();
  }

  @OnClick(R.id.delete) void delete() {
    new AlertDialog.Builder(this)
        .setTitle(R.string.confirm)
        .setMessage(R.string.confirm_playboard_delete)
        .setPositiveButton(R.string.yes, (dialog, which) -> presenter.delete(playboard))
        .setNegativeButton(R.string.cancel, null)
        .show();
  }

  /**
   * Saving the dialog writes the text both to the description field and to the current board;
   * cancel leaves both unchanged.
   */
  @OnClick(R.id.description) void descriptionClicked() {
    toggleMenu();
    EditText editText = new EditText(this);
    editText.setText(description);
    new AlertDialog.Builder(this)
            .setTitle(R.string.description)
            .setView(editText)
            .setPositiveButton(R.string.save, (dialog, which) -> {
              description = editText.getText().toString();
              playboard.description = description;
            })
            .setNegativeButton(R.string.cancel, null)
            .show();
  }

  /**
   * Choosing a movement clears the item selection, so createItem returns null until an item is
   * chosen again.
   */
  @Override public void movementClicked(Playboard.Movement item) {
    selectedMovement = item;
    selectedItem = null;
    refreshLists();
  }

  /**
   * Movements are compared by type, so any entry with the same type counts as selected.
   */
  @Override public boolean isMovementSelected(Playboard.Movement item) {
    return selectedMovement != null && selectedMovement.type == item.type;
  }

  @OnClick(R.id.undo) void undoClicked() {
    canvas.undo();
  }

  @OnClick(R.id.redo) void redoClicked() {
    canvas.redo();
  }

  /**
   * The canvas is drawn at time 0 and at time 1 into two bitmaps of its own size, and the canvas
   * is left rendered at time 1. Bitmap.createBitmap throws if the canvas has not been laid out and
   * its width or height is 0.
   */
  @OnClick(R.id.pdf) void pdfClicked() {
    Bitmap beginningBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas beginningCanvas = new Canvas(beginningBitmap);
    canvas.renderAt(0);
    canvas.draw(beginningCanvas);

    Bitmap endingBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas endingCanvas = new Canvas(endingBitmap);
    canvas.renderAt(1);
    canvas.draw(endingCanvas);

    presenter.pdf(beginningBitmap, endingBitmap, playboard);
  }

}
