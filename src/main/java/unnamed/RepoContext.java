package unnamed;

import java.io.File;
import java.io.IOException;

import org.eclipse.jgit.internal.storage.file.FileRepository;

/**
 * A Git repository on disk, found by its .git folder: JGit's file repository, which finds and updates refs.
 */
public class RepoContext extends FileRepository {
    public RepoContext(File gitDir) throws IOException {
        super(gitDir);
    }
}
