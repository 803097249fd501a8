/*
 * Opens WebPageActivity with a title extra and an optional url extra. The test reads what the
 * WebView was asked to load through Robolectric's shadow. An https url is loaded and the error
 * view hidden. An http url loads nothing and shows the error view in place of the WebView. A
 * missing url makes the activity throw during setup.
 */
package com.lorvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screen loads https pages only; anything else shows its error view. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    /**
     * A null url leaves the extra out entirely, which is the missing-url case. The extra keys are
     * literal strings, so they must match the keys the activity reads.
     */
    private static WebPageActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra("web_page_title", "用户协议");
        if (url != null) intent.putExtra("web_page_url", url);
        return Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
    }

    @Test
    public void anHttpsUrlFromTheIntentIsLoadedUnderItsTitle() {
        WebPageActivity activity = open("https://example.org/terms");
        WebView webView = activity.findViewById(R.id.web_page_web_view);

        // The shadow records the argument to loadUrl, so exact equality shows the url is passed
        // through unchanged.
        assertEquals("https://example.org/terms", shadowOf(webView).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.web_page_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.web_page_error).getVisibility());
    }

    @Test
    public void anHttpUrlShowsTheErrorViewAndLoadsNothing() {
        WebPageActivity activity = open("http://example.org/terms");
        WebView webView = activity.findViewById(R.id.web_page_web_view);

        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.web_page_error).getVisibility());
    }

    @Test
    public void aMissingUrlIsRefused() {
        // The exception surfaces from buildActivity(...).setup(), meaning the activity refuses
        // during its lifecycle. The message is compared verbatim.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> open(null));
        assertEquals("WebPageActivity requires a url.", refused.getMessage());
    }
}
