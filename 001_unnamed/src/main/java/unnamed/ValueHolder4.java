package unnamed;

public final class ValueHolder4 {
    public final ErrorMessageHandler value;

    public ValueHolder4(ErrorMessageHandler errorMessageHandlerTemplate) {
        this.value = errorMessageHandlerTemplate;
    }
}
