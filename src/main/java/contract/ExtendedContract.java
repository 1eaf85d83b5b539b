package contract;

import core.BaseContract;

public interface ExtendedContract extends BaseContract {}
