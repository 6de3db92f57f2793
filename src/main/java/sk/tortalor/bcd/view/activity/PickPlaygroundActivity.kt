/*
 * Lets the user pick one playground image from a fixed set and hands the choice back to the
 * calling activity. Clicking an image stores its tag and moves the grey highlight to it. The pick
 * button returns the stored tag under EXTRA_PLAYGROUND, and close leaves without setting a result.
 */
package sk.tortalor.bcd.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import butterknife.ButterKnife
import butterknife.OnClick
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk25.coroutines.onClick
import sk.tortalor.bcd.R

class PickPlaygroundActivity : BaseActivity() {

    /**
     * Holds the tag of the last clicked image. It stays null until an image is clicked, so picking
     * earlier sends a null extra.
     */
    private var picked: String? = null
    private var pickedView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_playground)
        ButterKnife.bind(this)

        val imageIds = listOf(
                "universal",
                "universal_rect",
                "clear",
                "hockey",
                "hockey1",
                "hockey2",
                "hockey3",
                "hockey4",
                "football",
                "football1",
                "football2",
                "basketball",
                "basketball1",
                "basketball2",
                "tennis",
                "tennis1",
                "volleyball",
                "volleyball1",
                "rugby",
                "american_football",
                "baseball"
        )
        for (drawableId in imageIds) {
            // Each name is resolved as a view id at runtime, so every entry must match an id in
            // the layout.
            val view = findViewById<ImageView>(resources.getIdentifier(drawableId, "id", packageName))
            view.onClick {
                picked = view.tag.toString()
                // Clears the previous highlight so only one image is grey.
                pickedView?.apply {
                    backgroundResource = R.color.white
                }
                view.backgroundResource = R.color.grey
                pickedView = view
            }
        }
    }

    @OnClick(R.id.close)
    internal fun closeClicked() {
        onBackPressed()
    }

    @OnClick(R.id.pick)
    internal fun pickClicked() {
        val intent = Intent()
        intent.putExtra(EXTRA_PLAYGROUND, picked)
        // The result is set before leaving so that the caller receives it.
        setResult(Activity.RESULT_OK, intent)
        onBackPressed()
    }

    companion object {
        val EXTRA_PLAYGROUND = "playground"
    }
}
