package unnamed;

import org.eclipse.jgit.internal.JGitText;

/**
 * Messages of the Git commands, each a {@link java.text.MessageFormat} pattern taken from JGit's own texts.
 */
public final class GitMessages {
    /** {0} is the result of the ref update. */
    public final String unexpectedRefUpdateResult = JGitText.get().refUpdateReturnCodeWas;

    private static final GitMessages INSTANCE = new GitMessages();

    private GitMessages() {
    }

    public static GitMessages get() {
        return INSTANCE;
    }
}
