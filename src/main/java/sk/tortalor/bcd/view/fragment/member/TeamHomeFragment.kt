/*
 * Shows a member's team home screen with the team phone, web address and key, plus buttons for
 * document uploads, setting a dress number and opening payments. newInstance packs the team and
 * member into the arguments bundle, and onViewCreated reads them back after binding views and
 * injecting both presenters. The upload buttons pass a request code to the hosting BaseActivity.
 * filePicked turns that code into a document type, checks storage permission and hands the file
 * path to the upload presenter. documentUploaded then opens the document creation screen for the
 * new id.
 */
package sk.tortalor.bcd.view.fragment.member

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import javax.inject.Inject

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.FileHelper
import sk.tortalor.bcd.di.components.DaggerUserComponent
import sk.tortalor.bcd.domain.interaction.event.AddDressCode
import sk.tortalor.bcd.domain.models.Medium
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.presenter.MemberProfilePresenter
import sk.tortalor.bcd.presenter.UploadDocumentPresenter
import sk.tortalor.bcd.view.activity.BaseActivity
import sk.tortalor.bcd.view.activity.CreateDocumentActivity
import sk.tortalor.bcd.view.activity.PaymentsActivity
import sk.tortalor.bcd.view.activity.member.PlayerTeamActivity

/**
 * The hosting activity must be a BaseActivity for uploads and injection, and a PlayerTeamActivity
 * for the loading indicators, because the casts below throw ClassCastException otherwise.
 */
class TeamHomeFragment : Fragment(), BaseActivity.UploadFileListener, UploadDocumentPresenter.View, MemberProfilePresenter.View, BaseActivity.UploadListener {
    @Inject
    lateinit var presenter: UploadDocumentPresenter
    @Inject
    lateinit var profilePresenter: MemberProfilePresenter

    @BindView(R.id.phone)
    lateinit var phone: TextView

    @BindView(R.id.web)
    lateinit var web: TextView

    @BindView(R.id.key)
    lateinit var key: TextView

    private lateinit var unbinder: Unbinder
    private lateinit var team: Team
    private lateinit var member: Member

    /**
     * Request code 0 becomes the "register" document type in filePicked.
     */
    @OnClick(R.id.uploadLogoButton)
    internal fun uploadLogo() {
        uploadFile(0)
    }

    @OnClick(R.id.dressNumber)
    internal fun dressNumber() {
        val alert = AlertDialog.Builder(context!!)
        val editText = EditText(context)
        editText.inputType = InputType.TYPE_CLASS_NUMBER

        alert.setTitle("Save")
        alert.setView(editText)

        // Any exception from updateDress shows the "number required" toast instead of the saved
        // toast. The number input type limits the keyboard but still allows empty text.
        alert.setPositiveButton("Uložit") { _, _ ->
            try {
                profilePresenter.updateDress(AddDressCode.Params(team.uuid, member.id, editText.text.toString()))
                Toast.makeText(context, "Uloženo", Toast.LENGTH_LONG).show()
            } catch (exception: Exception) {
                Toast.makeText(context, "Je potřeba zadat číslo", Toast.LENGTH_LONG).show()
            }
        }
        alert.show()
    }

    /**
     * Request code 1 becomes the "health" document type in filePicked.
     */
    @OnClick(R.id.addTeamPhoto)
    internal fun addTeamPhoto() {
        uploadFile(1)
    }

    private fun uploadFile(requestCode: Int) {
        (activity as BaseActivity).uploadFile(this, requestCode)
    }

    /**
     * Request code 2, or any other code, becomes the "other" document type in filePicked.
     */
    @OnClick(R.id.addOther)
    internal fun addOther() {
        uploadFile(2)
    }

    @OnClick(R.id.payments)
    internal fun goToPayments() {
        startActivity(PaymentsActivity.getCallingIntent(context, team, false, member))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_member_team_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding must come before the phone, web and key assignments at the end of this method,
        // or those lateinit views would be unset.
        unbinder = ButterKnife.bind(this, view)
        val bundle = arguments

        // Injection must run before setView, because both presenters are lateinit and would throw
        // UninitializedPropertyAccessException.
        inject()
        presenter.setView(this)
        profilePresenter.setView(this)

        // Arguments are required, so a fragment not created through newInstance fails here on the
        // non-null assertion.
        team = bundle!!.getSerializable(TEAM) as Team
        member = bundle.getSerializable(MEMBER) as Member

        phone.text = getString(R.string.phone_short, team.phone)
        web.text = team.web
        key.text = getString(R.string.club_key, team.key)
    }

    override fun onDestroy() {
        super.onDestroy()
        unbinder.unbind()
        presenter.destroy()
    }

    private fun inject() {
        DaggerUserComponent.builder()
                .activityModule((activity as BaseActivity).activityModule)
                .applicationComponent((activity as BaseActivity).applicationComponent)
                .build()
                .inject(this)
    }

    override fun showLoading() {
        (activity as PlayerTeamActivity).showLoading()
    }

    override fun hideRetry() {}

    override fun showRetry() {}

    override fun hideLoading() {
        (activity as PlayerTeamActivity).hideLoading()
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun context(): Context {
        return context!!
    }

    override fun documentUploaded(id: Int, type: String) {
        startActivity(CreateDocumentActivity.getCallingIntent(context, id, team, member, type))
    }

    override fun filePicked(data: Uri?, requestCode: Int?) {
        // The request code tells which kind of document was picked
        val type: String = when (requestCode) {
            0 -> "register"
            1 -> "health"
            else -> "other"
        }
        // Without read permission the pick is dropped: a toast is shown, permission is requested
        // with code 800, and this call does not retry the upload.
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context, "Aplikace nemá oprávnění přistupovat k souborům", Toast.LENGTH_SHORT).show()
            ActivityCompat.requestPermissions(activity!!, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 800)
            return
        }
        presenter.upload(member, team, FileHelper.getPath(context!!, data), type)
    }

    /**
     * The picked medium replaces the avatar on the member this fragment holds, and the whole
     * member is sent for update. The request code is ignored.
     */
    override fun mediumPicked(medium: Medium, requestCode: Int) {
        member.avatar = medium
        profilePresenter.update(member)
    }

    override fun removeTeam(selectedTeam: Team?) {}

    override fun showProfile(member: Member?) {}

    companion object {
        /**
         * These keys are shared by newInstance when writing the bundle and onViewCreated when
         * reading it, so the two must stay identical.
         */
        val TEAM = "team"
        val MEMBER = "member"

        fun newInstance(team: Team, member: Member): TeamHomeFragment {
            val bundle = Bundle()
            bundle.putSerializable(TEAM, team)
            bundle.putSerializable(MEMBER, member)
            val fragment = TeamHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
