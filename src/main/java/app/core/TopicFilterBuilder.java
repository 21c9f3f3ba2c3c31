package app.core;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Declares a fluent builder of topic filters. The add methods accept a Topic, a filter string, a
 * collection, a stream or varargs and return a builder for further calls. reverse takes a
 * SubscribeMessage.
 */
public interface TopicFilterBuilder
{
    public abstract TopicFilterBuilder addTopicFilter( Topic topic );
    
    public abstract TopicFilterBuilder addTopicFilter( String topicFilter );
    
    /**
     * The no-argument form returns a TopicFilters.TopicFilter rather than the builder, so chaining
     * continues on that object.
     */
    public abstract TopicFilters.TopicFilter addTopicFilter();
    
    public abstract TopicFilterBuilder addTopicFilters( Collection<? extends Topic> topics );
    
    public abstract TopicFilterBuilder addTopicFilters( Stream<? extends Topic> topics );
    
    public abstract TopicFilterBuilder addTopicFilters( Topic ... topics );
    
    public abstract TopicFilterBuilder reverse( SubscribeMessage subscribe );
    
    /**
     * TopicFilterSelector re-declares every builder method and adds topicFilter overloads that
     * mirror the three addTopicFilter shapes.
     */
    public abstract interface TopicFilterSelector extends TopicFilterBuilder
    {
        @Override
        public abstract TopicFilterBuilder addTopicFilter( Topic topic );
        
        @Override
        public abstract TopicFilterBuilder addTopicFilter( String topicFilter );
        
        @Override
        public abstract TopicFilters.TopicFilter addTopicFilter();
        
        @Override
        public abstract TopicFilterBuilder addTopicFilters( Collection<? extends Topic> topics );
        
        @Override
        public abstract TopicFilterBuilder addTopicFilters( Stream<? extends Topic> topics );
        
        @Override
        public abstract TopicFilterBuilder addTopicFilters( Topic ... topics );
        
        @Override
        public abstract TopicFilterBuilder reverse( SubscribeMessage subscribe );
        
        public abstract TopicFilterBuilder topicFilter( Topic topic );
        
        public abstract TopicFilterBuilder topicFilter( String topicFilter );
        
        public abstract TopicFilters.TopicFilter topicFilter();
    }
}
