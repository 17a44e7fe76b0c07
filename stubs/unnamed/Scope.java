package unnamed;

/**
 * Replaces the session task's captured state (ItemConsumer: the player in state, handle for each
 * player the task runs on); ComposeContentLambda uses the name only as AnimatedContent's scope type.
 */
public abstract class Scope {
    public Object state;

    public abstract void handle(AttachedPlayer player);
}
