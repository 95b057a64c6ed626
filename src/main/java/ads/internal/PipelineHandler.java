/*
 * te1 subclass whose constructor forwards its scheduler, clock, executor, scope and getTopicsFlag
 * arguments to te1 in the same order and adds nothing else.
 */
package ads.internal;

import dramerex.hb3;
import dramerex.mv0;
import dramerex.nq0;
import dramerex.rq2;
import dramerex.te1;

import scopes.CallbackSource;

public final class PipelineHandler extends te1 {

    public PipelineHandler(
            rq2 scheduler,
            hb3 clock,
            mv0 executor,
            CallbackSource scope,
            nq0 getTopicsFlag
    ) {
        super(
                scheduler, clock, executor, scope, getTopicsFlag
        );
    }
}
