package unnamed;

import org.eclipse.jgit.api.GitCommand;

/**
 * A command on a repository that is called once: JGit's command base, on a {@link RepoContext}.
 */
public abstract class RepositoryCommand<T> extends GitCommand<T> {
    protected RepositoryCommand(RepoContext repo) {
        super(repo);
    }

    /**
     * Throws {@link IllegalStateException} once the command has been called.
     */
    protected void ensureCallable() {
        checkCallable();
    }
}
