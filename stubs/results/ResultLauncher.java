// Stand-in for androidx's ActivityResultLauncher: launches through its registry under its key.
package results;

import android.content.Intent;

import contracts.ActivityContract;

public final class ResultLauncher {
    private final ResultRegistry registry;
    private final String key;
    private final ActivityContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ActivityContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Intent input) {
        registry.launch(key, contract, input);
    }
}
