/*
 * Collects a member's name, address, phone, email, birth date, member type and photo, and hands
 * them to a RegisterPresenter, which reads them back through the View getters below. The intent
 * picks one of two modes: registration, with email and password extras, or profile update, with a
 * serialized User that fills in the fields and hides the member-type choice. The date listener
 * keeps two forms of the birth date, a locale display string for the screen and a year-month-day
 * string for the presenter. Presenter callbacks then open the add-child or add-to-team screens and
 * clear the task.
 */
package sk.tortalor.bcd.view.activity.member

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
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
import sk.tortalor.bcd.domain.models.User
import sk.tortalor.bcd.presenter.RegisterPresenter
import sk.tortalor.bcd.view.activity.BaseActivity
import sk.tortalor.bcd.view.activity.ChangePasswordActivity

class PlayerRegistrationActivity : BaseActivity(), RegisterPresenter.View, BaseActivity.UploadListener {

    @BindView(R.id.nameEditText) lateinit var name: EditText
    @BindView(R.id.addressEditText) lateinit var address: EditText
    @BindView(R.id.phoneEditText) lateinit var phone: EditText
    @BindView(R.id.emailEditText) lateinit var email: EditText
    @BindView(R.id.birthDateEditText) lateinit var dateOfBirth: TextView
    @BindView(R.id.playerAddPicture) lateinit var imageView: ImageView
    @Inject lateinit var presenter: RegisterPresenter
    @BindView(R.id.loading) lateinit var loading: View
    @BindView(R.id.memberTypesSpinner) lateinit var memberTypes: Spinner
    @BindView(R.id.registrationPlayer) lateinit var header: TextView
    @BindView(R.id.playerOrParentTextView) lateinit var playerOrParentTextView: TextView

    /**
     * Assigned only in the registration path of onCreate; as a lateinit property, reading it
     * before that assignment throws.
     */
    lateinit var passwordString: String

    private var user: User? = null
    private var photo: Medium? = null
    lateinit var dateListener: DatePickerDialog.OnDateSetListener

    /**
     * Birth date in the form sent to the presenter; stays empty until a date is picked or loaded
     * from a User.
     */
    private var formatedDate: String = ""
    /**
     * Starts as "parent" and is replaced by the key of whichever spinner entry is selected.
     */
    private var type: String = "parent"

    /**
     * Id of the user being edited, so it is null during a new registration.
     */
    override val uuid: String? get() {
        return user?.id
    }

    /**
     * Sets RESULT_OK before leaving, so the screen that started this one for a result sees
     * success.
     */
    override fun close() {
        setResult(Activity.RESULT_OK)
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player_registration)
        ButterKnife.bind(this)

        // Injection must happen before presenter.setView below, because the presenter property is
        // lateinit.
        DaggerUserComponent.builder()
                .activityModule(activityModule)
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)

        // Pans the window instead of resizing it, so the focused field stays visible above the
        // keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        setupDropDown()
        presenter.setView(this)
        setupDateListener()
        if (intent.hasExtra(EXTRA_EMAIL)) {
            email.setText(intent.getStringExtra(EXTRA_EMAIL))
            passwordString = intent.getStringExtra(EXTRA_PASSWORD)
        }
        // Update mode: a missing extra gives null, and the whole prefill block is then skipped.
        user = intent.getSerializableExtra(EXTRA_USER) as User?
        user?.let {
            name.setText(it.name)
            address.setText(it.address)
            phone.setText(it.phone)
            email.setText(it.email)
            // Uses !! on dateOfBirth, so a User without a birth date throws here; Formatter.date
            // turns the stored string into display text.
            dateOfBirth.setText(Formatter.date(it.dateOfBirth!!))
            it.avatar?.url?.let {
                Picasso.with(this)
                        .load(it)
                        .into(imageView)
            }
            // Keeps the stored string as is, so an unchanged birth date goes back to the presenter
            // in its original form.
            formatedDate = it.dateOfBirth!!
            header.setText(R.string.update_profile)
            memberTypes.visibility = View.GONE
            playerOrParentTextView.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    private fun setupDateListener() {
        // Example: picking 7 January 2005 gives month 0, because months are zero-based, so month +
        // 1 yields "2005-01-07".
        dateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day)
            // The display text uses the default locale's date style, while formatedDate is fixed
            // to year-month-day.
            val dateFormat = DateFormat.getDateInstance()
            dateOfBirth.text = dateFormat.format(cal.time)
            formatedDate = String.format("%d-%02d-%02d", year, month + 1, day)
        }
    }


    @OnClick(R.id.back)
    fun back() {
        super.onBackPressed()
    }

    @OnClick(R.id.passwordChange)
    fun passwordChange() {
        startActivity(ChangePasswordActivity.getCallingIntent(context()))
    }

    @OnClick(R.id.playerAddPicture)
    fun addPhoto() {
        uploadImage(this, REQUEST_PHOTO)
    }

    @OnClick(R.id.nextButton)
    fun registerPlayer() {
        presenter.register()
    }

    @OnClick(R.id.birthDateEditText)
    fun pickDate() {
        // The dialog always opens at today's date, not at a birth date already chosen.
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(context(), dateListener, year, month, day)
        dialog.show()
    }

    private fun setupDropDown() {
        // The keys and values are both read from this one unchanged map, so they come out in the
        // same order and a spinner position indexes both.
        val types = hashMapOf(
                "parent" to getString(R.string.parent),
                "player" to getString(R.string.player)
        )

        memberTypes.adapter = ArrayAdapter<Any>(context(),
                R.layout.support_simple_spinner_dropdown_item,
                types.values.toTypedArray())

        memberTypes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Maps the selected position back to its key, "parent" or "player", using the same
                // iteration order as the adapter.
                val t = types.keys.toTypedArray()[position]
                type = t
            }
        }
    }

    override val username: String get() {
        return name.text.toString()
    }

    override val password: String get() {
        return passwordString
    }

    override fun getPhone(): String {
        return phone.text.toString()
    }

    /**
     * Fixed role, whatever is chosen in the spinner.
     */
    override val role: String get() {
        return "member"
    }

    override fun getEmail(): String {
        return email.text.toString()
    }

    override fun getAddress(): String {
        return address.text.toString()
    }

    override fun getBirthDate(): String {
        return formatedDate
    }

    override fun getType(): String? {
        return type
    }

    override fun showLoading() {
        AnimationHelper.fadeIn(loading)
    }

    override fun hideLoading() {
        AnimationHelper.fadeOut(loading)
    }

    override fun showError(message: String) {
        showToastMessage(message)
    }

    override fun context(): Context {
        return this
    }

    /**
     * finishAffinity removes this screen and those below it in the task, so back does not return
     * to registration.
     */
    override fun createMember() {
        startActivity(AddChildActivity.getCallingIntent(this))
        finishAffinity()
    }

    override fun createTeam() {

    }

    override fun joinTeam(user: User) {
        // Passes the first entry of members; a null list throws through !!, and an empty one
        // throws in first().
        startActivity(AddToTeamActivity.getCallingIntent(this, user.members!!.first(), true))
        finishAffinity()
    }

    /**
     * Null until a photo has been picked.
     */
    override val medium get() = photo

    override fun mediumPicked(medium: Medium, requestCode: Int) {
        // Only REQUEST_PHOTO results are handled; other request codes are ignored.
        when (requestCode) {
            REQUEST_PHOTO -> photoSelected(medium)
        }
    }

    /**
     * Shows the picked file and keeps the Medium so the presenter can read it through medium.
     */
    private fun photoSelected(medium: Medium) {
        Picasso.with(this)
                .load(medium.file)
                .into(imageView)
        photo = medium
    }

    companion object {

        private val EXTRA_EMAIL = "email"
        private val EXTRA_PASSWORD = "password"
        private val EXTRA_USER = "user"
        /**
         * Passed to uploadImage and returned to mediumPicked, which uses it to route the result.
         */
        private val REQUEST_PHOTO = 111

        /**
         * Registration mode: the email prefills the field and the password is held for the
         * presenter.
         */
        fun getCallingIntent(context: Context, email: String, password: String): Intent {
            val i = Intent(context, PlayerRegistrationActivity::class.java)
            i.putExtra(EXTRA_EMAIL, email)
            i.putExtra(EXTRA_PASSWORD, password)
            return i
        }

        /**
         * Update mode: the User travels as a Serializable extra and is read back in onCreate.
         */
        fun getCallingIntent(context: Context, user: User): Intent {
            val i = Intent(context, PlayerRegistrationActivity::class.java)
            i.putExtra(EXTRA_USER, user)
            return i
        }
    }
}
