package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The config choices of the settings and chain screens (ComposeSwitchLambda): each saves the value
 * picked into the theme config through ThemeRepository.update. Kind 8 is the settings' themed scope
 * picker (home or system, DispatchFunction kind 11); on the chain screen, kind 16 the icon scale
 * slider (the scale is clamped, ClampedScaleBlock mode 1), kind 17 the generation mode picker
 * (MultiActionFunction kind 19).
 */
public final class ConfigSetter implements Function1 {
    public final byte kind;

    public ConfigSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 8:
                ThemeRepository.INSTANCE.update(new DispatchFunction(value, (byte) 11));
                return Unit.INSTANCE;
            case 16:
                ThemeRepository.INSTANCE.update(new ClampedScaleBlock(((Number) value).floatValue(), (byte) 1));
                return Unit.INSTANCE;
            case 17:
                ThemeRepository.INSTANCE.update(new MultiActionFunction(value, (byte) 19));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ConfigSetter kind " + this.kind);
        }
    }
}
