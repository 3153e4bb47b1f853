placeholder: the animation engine is not bundled with this tree
