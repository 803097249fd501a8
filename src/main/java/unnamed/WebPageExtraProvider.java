/*
 * Supplies extras from a WebPageActivity's intent. Kind 0 yields the page title, defaulting to an
 * empty string, and any other kind yields the URL.
 */
package unnamed;

import com.lorvoria.WebPageActivity;

import kotlin.jvm.functions.Function0;

public final class WebPageExtraProvider implements Function0<Object> {

  public final int kind;
  public final WebPageActivity activity;

  public WebPageExtraProvider(WebPageActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    WebPageActivity activity = this.activity;
    switch (kind) {
      case 0:
        String title = activity.getIntent().getStringExtra("web_page_title");
        return title != null ? title : "";
      default:
        String url = activity.getIntent().getStringExtra("web_page_url");
        // A missing URL is fatal: throwIllegalArgument always throws IllegalArgumentException, so
        // null is never returned.
        if (url == null) {
          ErrorThrower.throwIllegalArgument("WebPageActivity requires a url.");
        }
        return url;
    }
  }
}
