package unnamed;

/** An activity-result contract that ActivityResultLaunch can launch (the avatar pickers). */
public interface ResultContract {
}
