// Stand-in for Glide's GlideException: a failed load with the exceptions that caused it.
package com.bumptech.glide.load.engine;

import java.util.ArrayList;
import java.util.List;

public final class GlideException extends Exception {
    private final List<Throwable> causes;

    public GlideException(String message, List<Throwable> causes) {
        super(message);
        this.causes = new ArrayList<>(causes);
    }

    /** The innermost cause of each failure. */
    public List<Throwable> getRootCauses() {
        List<Throwable> roots = new ArrayList<>();
        for (Throwable cause : causes) {
            Throwable root = cause;
            while (root.getCause() != null && root.getCause() != root) root = root.getCause();
            roots.add(root);
        }
        return roots;
    }
}
