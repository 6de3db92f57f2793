/*
 * Collects a trainer's registration details and hands them to RegisterPresenter, which reads them
 * back through the View getters and properties. onCreate binds the views, injects the presenter
 * and attaches itself as its view. It then fills the email field from the launching intent and
 * keeps the password from that intent in memory. A date picker writes a localized date into the
 * birth-date field and a year-month-day string that getBirthDate returns, and a picked photo is
 * previewed and exposed as medium. When the presenter calls createTeam, team creation opens with
 * that photo and this task's registration screens are finished.
 */
package sk.tortalor.bcd.view.activity.trainer

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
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
import sk.tortalor.bcd.domain.models.Medium
import sk.tortalor.bcd.domain.models.User
import sk.tortalor.bcd.presenter.RegisterPresenter
import sk.tortalor.bcd.view.activity.BaseActivity

class TrainerRegistrationActivity : BaseActivity(), RegisterPresenter.View, BaseActivity.UploadListener {

    @Inject
    lateinit var presenter: RegisterPresenter

    @BindView(R.id.loading) lateinit var loading: View
    @BindView(R.id.emailEditText2) lateinit var email: EditText
    @BindView(R.id.nameEditText2) lateinit var name: EditText
    @BindView(R.id.addressEditText2) lateinit var address: EditText
    @BindView(R.id.birthDateEditText2) lateinit var birthDate: TextView
    @BindView(R.id.phoneEditText2) lateinit var phone: EditText
    @BindView(R.id.trainerAddPicture) lateinit var imageView: ImageView

    lateinit var dateListener: DatePickerDialog.OnDateSetListener
    private var formattedDate: String = ""
    private var photo: Medium? = null

    lateinit var passwordString: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trainer_registration)
        // Binding must come before any bound view is read, and injection must come before setView
        // so that presenter is initialized.
        ButterKnife.bind(this)
        DaggerUserComponent
                .builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this)
        // The presenter needs its view before register can be clicked, because registration data
        // is read only through the getters below.
        presenter.setView(this)

        // With pan mode the window shifts rather than resizes when the keyboard opens, so the form
        // layout keeps its size.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The listener must exist before birthClick passes it to a DatePickerDialog.
        setupDateListener()

        email.setText(intent.getStringExtra(EXTRA_EMAIL))
        // The password appears in no field; it is returned only through the password property.
        passwordString = intent.getStringExtra(EXTRA_PASSWORD)
    }

    private fun setupDateListener() {
        // The picker reports a zero-based month, which Calendar.MONTH also expects, so m is set
        // unchanged.
        dateListener = DatePickerDialog.OnDateSetListener { datePicker: DatePicker, y: Int, m: Int, d: Int ->
            val c = Calendar.getInstance()
            c.set(Calendar.YEAR, y)
            c.set(Calendar.MONTH, m)
            c.set(Calendar.DAY_OF_MONTH, d)
            val df = DateFormat.getDateInstance()
            val dateString = df.format(c.time)
            birthDate.text = dateString
            // Picking 5 March 1990 gives m = 2, so the stored value is "1990-03-05", while the
            // visible field shows the locale's own format.
            formattedDate = String.format("%d-%02d-%02d", y, m + 1, d)
        }
    }

    @OnClick(R.id.back)
    fun back() {
        onBackPressed()
    }

    @OnClick(R.id.nextButton2)
    fun register() {
        presenter.register()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    @OnClick(R.id.birthDateEditText2)
    fun birthClick() {
        val c = Calendar.getInstance()
        // The dialog always opens on today's date, not on an earlier pick.
        val dialog = DatePickerDialog(this, dateListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        dialog.show()
    }

    @OnClick(R.id.trainerAddPicture)
    fun pictureClicked() {
        // The picked image comes back through mediumPicked with this same request code.
        uploadImage(this, REQUEST_PHOTO)
    }

    override fun getPhone(): String {
        return this.phone.text.toString()
    }

    override fun getEmail(): String {
        return this.email.text.toString()
    }

    override fun getAddress(): String {
        return this.address.text.toString()
    }

    /**
     * Returns an empty string until a date has been picked.
     */
    override fun getBirthDate(): String {
        return formattedDate
    }

    override val username: String get() {
        return name.text.toString()
    }

    override val password: String get() {
        return passwordString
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

    override fun createTeam() {
        val intent = CreateTeamActivity.getCallingIntent(this, true, photo)
        startActivity(intent)
        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity, so Back does not return to registration.
        finishAffinity()
    }

    override fun createMember() {}

    override fun joinTeam(user: User) {}

    override val medium: Medium? get() {
        return photo
    }

    override fun getType(): String? {
        return null
    }

    override val role: String get() {
        return "trainer"
    }

    override val uuid: String? get() {
        return null
    }

    override fun mediumPicked(medium: Medium, requestCode: Int) {
        // Media picked for any other request code are ignored.
        if (requestCode == REQUEST_PHOTO) photoSelected(medium)
    }

    private fun photoSelected(medium: Medium) {
        Picasso.with(this).load(medium.file).into(imageView)
        // Storing the medium lets the medium property and createTeam pass on the chosen photo; it
        // stays null if none was picked.
        photo = medium
    }

    override fun close() {
        // The result is set before onBackPressed finishes the activity, so the caller receives
        // RESULT_OK.
        setResult(Activity.RESULT_OK)
        onBackPressed()
    }

    companion object {
        /**
         * These keys are shared by getCallingIntent and onCreate, so a change must keep both sides
         * matching.
         */
        private var EXTRA_EMAIL = "email"
        private var EXTRA_PASSWORD = "password"
        private var REQUEST_PHOTO = 111

        fun getCallingIntent(context: Context, email: String, password: String) : Intent {
            val intent = Intent(context, TrainerRegistrationActivity::class.java)
            intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_PASSWORD, password)
            return intent
        }
    }
}
