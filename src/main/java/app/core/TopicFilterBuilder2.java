/*
 * Declares staged builder types for topic filters, each narrowing the return types of the base
 * builder's steps. addLevel and singleLevelWildcard return the base builder and share returns a
 * new start stage. multiLevelWildcard returns an end stage, in line with the MQTT rule that the
 * multi-level wildcard comes last. SharedTopicBuilder repeats the same steps for shared filters
 * and has a terminal whose result is typed as Object. FinalTopicFilterBuilder joins the start,
 * build and complete stages, so one object can take further levels and also be built into a
 * SharedTopicFilter.
 */
package app.core;

public interface TopicFilterBuilder2 extends TopicFilterBuilderBase.Start {
    @Override
    TopicFilterBuilderBase addLevel(String level);

    @Override
    TopicFilterBuilderBase.End multiLevelWildcard();

    @Override
    TopicFilterBuilderBase.Start share(String shareName);

    @Override
    TopicFilterBuilderBase singleLevelWildcard();

    interface SharedTopicBuilder extends TopicFilterBuilderBase.Start {
        @Override
        TopicFilterBuilderBase addLevel(String level);

        @Override
        TopicFilterBuilderBase.End multiLevelWildcard();

        @Override
        TopicFilterBuilderBase.Start share(String shareName);

        @Override
        TopicFilterBuilderBase singleLevelWildcard();

        interface TopicFilterTerminal extends TopicFilterBuilderBase.End {
            /**
             * The result is typed only as Object, so callers must cast it to use it.
             */
            Object applyTopicFilter();
        }

        /**
         * Joins the shared steps, the terminal and the complete marker, so a shared filter can be
         * extended or finished from the same object.
         */
        interface SharedTopicFinalBuilder extends TopicFilterBuilder2.SharedTopicBuilder,
                TopicFilterBuilder2.SharedTopicBuilder.TopicFilterTerminal, TopicFilterBuilderBase.Start.Complete {
            @Override
            TopicFilterBuilderBase addLevel(String level);

            @Override
            Object applyTopicFilter();

            @Override
            TopicFilterBuilderBase.End multiLevelWildcard();

            @Override
            TopicFilterBuilderBase.Start share(String shareName);

            @Override
            TopicFilterBuilderBase singleLevelWildcard();
        }
    }

    interface TopicBuildStep extends TopicFilterBuilderBase.End {
        SharedTopicFilter build();
    }

    interface FinalTopicFilterBuilder extends TopicFilterBuilder2, TopicFilterBuilder2.TopicBuildStep,
            TopicFilterBuilderBase.Start.Complete {
        @Override
        TopicFilterBuilderBase addLevel(String level);

        @Override
        SharedTopicFilter build();

        @Override
        TopicFilterBuilderBase.End multiLevelWildcard();

        @Override
        TopicFilterBuilderBase.Start share(String shareName);

        @Override
        TopicFilterBuilderBase singleLevelWildcard();
    }
}
