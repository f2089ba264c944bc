/*
 * Turns a window-extensions SplitInfo into a SplitResult. Each activity stack goes through
 * StackMapper.toStackInfo, the split attributes go through the static
 * SplitConverter.convertAttributes, and the last two result arguments are null.
 */
package unnamed;

import androidx.window.extensions.embedding.ActivityStack;
import androidx.window.extensions.embedding.SplitAttributes;
import androidx.window.extensions.embedding.SplitInfo;

public final class SplitInfoMapper {
    public final SplitConverter converter;

    public SplitInfoMapper(SplitConverter splitConverter) {
        this.converter = splitConverter;
    }

    /**
     * Reads the primary stack, the secondary stack and the attributes straight from splitInfo; a
     * null splitInfo fails at the first call.
     */
    public final SplitResult map(SplitInfo splitInfo) {
        ActivityStack primaryActivityStack = splitInfo.getPrimaryActivityStack();
        ActivityStackInfo primaryStackInfo = StackMapper.toStackInfo(primaryActivityStack);
        ActivityStack secondaryActivityStack = splitInfo.getSecondaryActivityStack();
        ActivityStackInfo secondaryStackInfo = StackMapper.toStackInfo(secondaryActivityStack);
        SplitAttributes splitAttributes = splitInfo.getSplitAttributes();
        return new SplitResult(primaryStackInfo, secondaryStackInfo, SplitConverter.convertAttributes(splitAttributes),
                null, null);
    }
}
