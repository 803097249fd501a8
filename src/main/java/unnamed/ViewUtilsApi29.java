package unnamed;

/**
 * The view calls of ViewPropertyCompat from API 29, where the platform makes them public.
 */
public class ViewUtilsApi29 extends ViewUtilsBase {
}
