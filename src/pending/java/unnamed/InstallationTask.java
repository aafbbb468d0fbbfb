/*
 * Runnable that performs one installation step for an InstallationController, chosen by the byte
 * type. Types 0 and 1 both just call start(). Any other value reads the persisted installation
 * under the shared class lock, then either creates the installation again or refreshes its auth
 * token, writes the result back under the lock and reports success or an error to the owner.
 * createInstallation and fetchAuthToken run between the two locked sections, so the class lock is
 * not held while they run.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationTask implements Runnable {
    public final byte type;
    public final InstallationController owner;

    @Override
    public final void run() {
        byte type = this.type;
        InstallationController owner = this.owner;
        switch (type) {
            case 0:
                owner.start();
                return;
            case 1:
                owner.start();
                return;
            default: {
                InstallationResponse persistedInstallation;
                // Each read and write opens the repository for the config's context and closes it
                // in finally, even when the store call throws.
                synchronized (InstallationController.lock) {
                    InstallationConfig config = owner.config;
                    config.load();
                    NameRepository database = NameRepository.getInstance(config.context);
                    try {
                        persistedInstallation = owner.store.readInstallation();
                    } finally {
                        if (database != null) {
                            database.close();
                        }
                    }
                }

                InstallationResponse currentInstallation;
                try {
                    int status = persistedInstallation.status;
                    // Status 5 or 3 sends the record to createInstallation; any other status
                    // fetches a token only when the validator says one is needed, otherwise the
                    // task ends with no write and no notification.
                    if (status != 5 && status != 3) {
                        if (!owner.validator.needsAuthToken(persistedInstallation)) {
                            return;
                        }
                        currentInstallation = owner.fetchAuthToken(persistedInstallation);
                    } else {
                        currentInstallation = owner.createInstallation(persistedInstallation);
                    }
                } catch (RetryableException e) {
                    owner.notifyError(e);
                    return;
                }

                synchronized (InstallationController.lock) {
                    InstallationConfig config = owner.config;
                    config.load();
                    NameRepository database = NameRepository.getInstance(config.context);
                    try {
                        owner.store.writeInstallation(currentInstallation);
                    } finally {
                        if (database != null) {
                            database.close();
                        }
                    }
                }

                synchronized (owner) {
                    // Listeners are only examined when the installation ID differs between the
                    // stored and the new record.
                    if (owner.listeners.size() != 0 && !TextUtils.equals(persistedInstallation.installationId, currentInstallation.installationId)) {
                        Iterator iterator = owner.listeners.iterator();
                        if (iterator.hasNext()) {
                            // A registered listener always ends in an exception here
                            if (iterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                }

                // Status 4 caches the new ID on the owner, guarded by the owner's monitor like the
                // listener check above.
                if (currentInstallation.status == 4) {
                    String installationId = currentInstallation.installationId;
                    synchronized (owner) {
                        owner.installationId = installationId;
                    }
                }

                // Status 5 reports a RetryableException, status 1 or 2 reports an IOException, and
                // every other status reports success with the new record.
                int status = currentInstallation.status;
                if (status == 5) {
                    owner.notifyError(new RetryableException());
                } else if (status != 2 && status != 1) {
                    owner.notifySuccess(currentInstallation);
                } else {
                    owner.notifyError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
        }
    }

    public InstallationTask(InstallationController owner, byte type) {
        this.type = type;
        this.owner = owner;
    }
}
