/*
 * Collects a child member's name, address, birth date and optional photo, either blank for a new
 * member or prefilled from a Member extra for an update. The form values are exposed through the
 * AddChildPresenter.View getters, and the next button hands control to presenter.create(). The
 * birth date is held twice: a locale-formatted label on screen and rawDate, which getDate returns.
 * When showJoinTeam is called, the join screen opens for a result, and its return closes this
 * screen with RESULT_OK.
 */
package sk.tortalor.bcd.view.activity.member

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.squareup.picasso.Picasso

import java.text.DateFormat
import java.util.Calendar

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.AnimationHelper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.data.Formatter
import sk.tortalor.bcd.domain.models.Medium
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.presenter.AddChildPresenter
import sk.tortalor.bcd.view.activity.BaseActivity

class AddChildActivity : BaseActivity(), AddChildPresenter.View, BaseActivity.UploadListener {

    /**
     * REQUEST_JOIN tags the AddToTeamActivity launch so onActivityResult can recognise its return;
     * REQUEST_PHOTO is passed to uploadImage.
     */
    companion object {
        const val REQUEST_JOIN = 123
        const val REQUEST_PHOTO = 7070

        const val EXTRA_MEMBER = "member"

        fun getCallingIntent(context: Context): Intent {
            return Intent(context, AddChildActivity::class.java)
        }

        /**
         * Opens the screen in update mode: onCreate reads this extra, prefills the fields and
         * swaps the header text.
         */
        fun getCallingIntent(context: Context, member: Member): Intent {
            val intent = Intent(context, AddChildActivity::class.java)
            intent.putExtra(EXTRA_MEMBER, member)
            return intent
        }
    }

    // Getter renamed so it does not clash with the View's getName()
    @get:JvmName("getName_2")
    @BindView(R.id.nameEditText) lateinit var name: EditText
    @BindView(R.id.addressEditText) lateinit var address: EditText
    @BindView(R.id.birthDateField) lateinit var dateOfBirth: TextView
    @BindView(R.id.playerAddPicture) lateinit var picture: ImageView
    @BindView(R.id.loading) lateinit var loading: View
    @BindView(R.id.registrationPlayer) lateinit var header: TextView

    /**
     * Only mediumPicked sets this, so it stays null until a new photo is picked, even when an
     * existing member's avatar is shown.
     */
    private var avatar: Medium? = null
    private var member: Member? = null
    /**
     * Birth date in the Formatter.rawDate form or taken from the member; stays empty until a date
     * is picked or a member is loaded.
     */
    var rawDate = ""

    @Inject lateinit var presenter: AddChildPresenter
    lateinit var dateListener : DatePickerDialog.OnDateSetListener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_child)
        ButterKnife.bind(this)

        // Injection comes after ButterKnife.bind and must come before presenter.setView, since
        // presenter is lateinit.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        presenter.setView(this)

        member = intent.getSerializableExtra(EXTRA_MEMBER) as Member?
        member?.let { u ->
            name.setText(u.name)
            dateOfBirth.setText(Formatter.date(u.dateOfBirth))
            address.setText(u.address)
            // A member passed for editing must have a dateOfBirth; a null value throws here.
            rawDate = u.dateOfBirth!!

            u.avatar?.url?.let {
                Picasso.with(this).load(it).into(picture)
            }

            header.text = getString(R.string.update_member)
        }
        // dateListener is lateinit, so this must run before pickDate can be clicked.
        setupDateListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    private fun setupDateListener() {
        // DatePickerDialog's month is zero-based like Calendar.MONTH, so picking 5 March 2010
        // gives year 2010, month 2, day 5 and sets the calendar directly; the time of day stays at
        // the current time.
        dateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val newDate = Calendar.getInstance()
            newDate.set(Calendar.YEAR, year)
            newDate.set(Calendar.MONTH, month)
            newDate.set(Calendar.DAY_OF_MONTH, day)
            val date = DateFormat.getDateInstance()
            val dStr = date.format(newDate.time)

            // The label uses the locale's date format while rawDate keeps the Formatter form, so
            // the two strings can differ for the same day.
            dateOfBirth.text = dStr
            rawDate = Formatter.rawDate(newDate.time)
        }
    }

    @OnClick(R.id.back)
    fun back(){
        super.onBackPressed()
    }

    @OnClick(R.id.nextButton)
    fun next(){
        presenter.create()
    }

    @OnClick(R.id.birthDateField)
    fun pickDate(){
        // The dialog always opens at today's date, not at a date already chosen.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(this, dateListener, year, month, day)
        dialog.show()
    }

    @OnClick(R.id.playerAddPicture)
    fun addPicture(){
        uploadImage(this, REQUEST_PHOTO)
    }

    override fun getUuid(): String? {
        return member?.uuid
    }

    /**
     * RESULT_OK is set before leaving through onBackPressed, so the caller sees a successful
     * result.
     */
    override fun close() {
        setResult(Activity.RESULT_OK)
        onBackPressed()
    }

    override fun getDate(): String {
        return rawDate
    }

    override fun showLoading() {
        AnimationHelper.fadeIn(loading)
    }

    override fun getName(): String {
        return name.text.toString()
    }

    override fun hideLoading() {
        AnimationHelper.fadeOut(loading)
    }

    override fun showError(message: String) {
        showToastMessage(message)
    }

    /**
     * Storing the member makes getUuid return its uuid afterwards; the member must be non-null
     * here, and the join screen is flagged as a new user.
     */
    override fun showJoinTeam(member: Member?) {
        this.member = member
        startActivityForResult(AddToTeamActivity.getCallingIntent(this, member!!, true), REQUEST_JOIN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from the join screen, whatever its resultCode, is reported as RESULT_OK and
        // this screen finishes.
        if(requestCode == REQUEST_JOIN) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun context(): Context {
        return this
    }

    override fun getPhone(): String {
        return address.text.toString()
    }

    /**
     * requestCode is ignored, so any upload result replaces both the preview and the avatar.
     */
    override fun mediumPicked(medium: Medium, requestCode: Int) {
        Picasso.with(this).load(medium.file).into(picture)
        avatar = medium
    }

    override fun getAvatar(): Medium? {
        return avatar
    }
}
