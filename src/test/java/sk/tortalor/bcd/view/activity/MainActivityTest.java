package sk.tortalor.bcd.view.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import sk.tortalor.bcd.App;
import sk.tortalor.bcd.AppTest;
import sk.tortalor.bcd.R;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

public class MainActivityTest extends AppTest {
    @Test
    public void opensTheLoginFormThroughApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(App.app, activity.getApplication());
        assertNotNull(activity.<EditText>findViewById(R.id.emailField));
        assertNotNull(activity.<EditText>findViewById(R.id.passwordTextView));
        assertNotNull(activity.<CheckBox>findViewById(R.id.approvalCheckBox));
        assertNotNull(activity.<Button>findViewById(R.id.nextButton));
    }
}
