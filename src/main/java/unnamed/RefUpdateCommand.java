/*
 * Force-deletes a set of refs through JGit and returns the full names of those actually deleted;
 * names are set with withRefNames before call, and the command can run only once.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;

public class RefUpdateCommand extends GitCommand<List<String>> {
	private final Set<String> refNames = new HashSet<>();
	public RefUpdateCommand(Repository repo) {
		super(repo);
	}

	public RefUpdateCommand withRefNames(String...names) {
		checkCallable();
		// Replaces earlier names; the HashSet collapses duplicates and leaves iteration order
		// unspecified.
		refNames.clear();
		refNames.addAll(Arrays.asList(names));
		return this;
	}

	@Override
	public List<String> call() throws GitAPIException {
		checkCallable();

		List<String> result = new ArrayList<>();
		// Returning here before setCallable(false) leaves a command with no names still callable.
		if (refNames.isEmpty()) {
			return result;
		}

		try {
			setCallable(false);
			for (String refName : refNames) {
				if (refName == null) {
					continue;
				}
				// findRef resolves a short name to the full ref, whose name is deleted and
				// returned; nulls and unresolvable names are skipped.
				Ref ref = repo.findRef(refName);
				if (ref != null) {
					refName = ref.getName();
					RefUpdate rup = repo.updateRef(refName);
					rup.setForceUpdate(true);
					RefUpdate.Result rupResult = rup.delete();
					if (rupResult == RefUpdate.Result.LOCK_FAILURE
							|| rupResult == RefUpdate.Result.REJECTED
							|| rupResult == RefUpdate.Result.IO_FAILURE) {
						// A lock, rejection or I/O failure aborts the loop; refs already deleted
						// stay deleted.
						throw new JGitInternalException(MessageFormat.format(
								JGitText.get().refUpdateReturnCodeWas, rupResult.name()));
					} else {
						result.add(refName);
					}
				}
			}
		} catch (IOException e) {
			throw new JGitInternalException(e.getMessage(), e);
		}

		return result;
	}
}
