/*
 * Re-declares the kotlinx SelectClause accessors: the clause object and its registration,
 * result-processing and cancellation functions.
 */
package app.core;

import kotlinx.coroutines.selects.SelectClause;

import kotlin.jvm.functions.Function3;

public interface SelectClauseFactory extends SelectClause {

    @Override
    Object getClauseObject();

    @Override
    Function3 getRegFunc();

    @Override
    Function3 getProcessResFunc();

    @Override
    Function3 getOnCancellationConstructor();

}
