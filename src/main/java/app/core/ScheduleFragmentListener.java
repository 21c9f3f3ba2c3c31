package app.core;

// Define an interface for communication
public interface ScheduleFragmentListener {
    // Method to handle the received template name
    void onTemplateNameReceived(String templateName);
}
