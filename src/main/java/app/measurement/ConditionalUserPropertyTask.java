/*
 * Task that asks the client's service for the conditional user properties that match an origin and
 * a name, and delivers the result to the listener.
 */
package app.measurement;

public final class ConditionalUserPropertyTask extends MeasurementClient.Task {

  public final MeasurementClient client;

  public final String origin;

  public final String name;

  public final EventListener listener;

  public ConditionalUserPropertyTask(
      MeasurementClient client, String origin, String name, EventListener listener) {
    client.super(true);
    this.client = client;
    this.origin = origin;
    this.name = name;
    this.listener = listener;
  }

  @Override
  public void execute() {
    this.client.service.getConditionalUserProperties(this.origin, this.name, this.listener);
  }

  @Override
  public void fail() {
    this.listener.onEvent(null);
  }
}
